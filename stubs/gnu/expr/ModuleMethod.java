// Stand-in for the old procedure runtime's ModuleMethod (Kawa before 3.x): only the members
// that the frames and the screens call.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * A procedure of a ModuleBody, known there by its selector. It applies itself the checked way:
 * the module's matchN for the argument count first, then the module's applyN with what matchN
 * put into the CallContext.
 */
public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final Object name;
    /** The fewest arguments in the low 12 bits, the most above them. */
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public Object applyN(Object[] args) throws Throwable {
        if (args.length < (numArgs & 0xfff) || args.length > numArgs >> 12) {
            throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + name);
        }
        CallContext context = new CallContext();
        int code = args.length == 0 ? module.match0(this, context)
                : args.length == 1 ? module.match1(this, args[0], context)
                : args.length == 2 ? module.match2(this, args[0], args[1], context)
                : module.match4(this, args[0], args[1], args[2], args[3], context);
        if (code != 0) {
            // The low bits name the 1-based argument of the wrong type.
            int argno = code & 0xffff;
            throw new WrongType(null, String.valueOf(name), argno, args[argno - 1]);
        }
        switch (context.pc) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, context.value1);
            case 2:
                return module.apply2(this, context.value1, context.value2);
            default:
                return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
        }
    }
}
