// Stand-in for the old procedure runtime's Symbol (Kawa before 3.x): an interned name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

/** A name; one Symbol a name, so Symbols compare by identity. */
public final class Symbol {
    private static final ConcurrentHashMap<String, Symbol> TABLE = new ConcurrentHashMap<>();
    private final String name;

    private Symbol(String name) {
        this.name = name;
    }

    public static Symbol valueOf(String name) {
        return TABLE.computeIfAbsent(name, Symbol::new);
    }

    @Override
    public String toString() {
        return name;
    }
}
