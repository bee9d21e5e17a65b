// Stand-in for the old procedure runtime's kawa.lib.strings (Kawa before 3.x): string-append.
package kawa.lib;

/** Scheme's string procedures. */
public class strings {
    public static CharSequence stringAppend(Object... parts) {
        StringBuilder result = new StringBuilder();
        for (Object part : parts) {
            result.append(part);
        }
        return result;
    }
}
