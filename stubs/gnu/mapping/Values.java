// Stand-in for the old procedure runtime's Values (Kawa before 3.x): only the empty result.
package gnu.mapping;

/** The result of a call that returns nothing. */
public final class Values {
    public static final Values empty = new Values();

    private Values() {
    }
}
