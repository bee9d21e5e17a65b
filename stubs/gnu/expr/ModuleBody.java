// Stand-in for the old procedure runtime's ModuleBody (Kawa before 3.x): only the members
// that the frames call.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * A module whose procedures are ModuleMethods told apart by their selector. A subclass matches
 * and applies the selectors it serves and leaves the rest to these defaults, which accept any
 * arguments and refuse to apply them.
 */
public class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        throw unknown(method);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw unknown(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw unknown(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
            throws Throwable {
        throw unknown(method);
    }

    public int match0(ModuleMethod proc, CallContext context) {
        return match(proc, context, 0);
    }

    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        context.value1 = value1;
        return match(proc, context, 1);
    }

    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        context.value1 = value1;
        context.value2 = value2;
        return match(proc, context, 2);
    }

    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        context.value1 = value1;
        context.value2 = value2;
        context.value3 = value3;
        context.value4 = value4;
        return match(proc, context, 4);
    }

    private static int match(ModuleMethod proc, CallContext context, int count) {
        context.proc = proc;
        context.pc = count;
        return 0;
    }

    private static RuntimeException unknown(ModuleMethod method) {
        return new IllegalStateException("no procedure " + method.name + " with selector "
                + method.selector + " for this number of arguments");
    }
}
