// Stand-in for the old procedure runtime's WrongType (Kawa before 3.x).
package gnu.mapping;

/** An argument of a procedure that is not of the type it takes. */
public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procname, int argno, Object argValue) {
        super("Argument #" + argno + " (" + argValue + ") to '" + procname + "' has wrong type", cause);
    }
}
