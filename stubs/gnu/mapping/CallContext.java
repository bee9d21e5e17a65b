// Stand-in for the old procedure runtime's CallContext (Kawa before 3.x): the fields that the
// frames fill.
package gnu.mapping;

import gnu.expr.ModuleMethod;

/** What a matchN accepted: the procedure, the argument count in pc, and the arguments. */
public class CallContext {
    public ModuleMethod proc;
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
}
