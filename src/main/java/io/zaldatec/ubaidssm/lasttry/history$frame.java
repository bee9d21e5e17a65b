/*
 * Routes calls on procedure objects into the form class history by their integer selector. Each
 * matchN method checks that a call with N arguments has a known selector and acceptable argument
 * types, and stores the arguments in the CallContext with pc set to N. The matching applyN method
 * then runs the target. Static lambdas run on history itself, while handlers and form-environment
 * helpers run on the object in $main. A selector unknown at one arity falls through to ModuleBody,
 * and selector 5 is served at both arity one and two.
 */
package io.zaldatec.ubaidssm.lasttry;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One frame serves all of the form's selectors and holds no captured variables, only the form
 * reference.
 */
public class history$frame extends ModuleBody {
    /**
     * The form instance that instance-level selectors such as 19, 26, 27, 39 and all the one-,
     * two- and four-argument helpers are invoked on; while it is null those selectors throw
     * NullPointerException, but the static lambda selectors still work.
     */
    history $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // The cases here are exactly the selectors accepted by match0, so a call matched with pc 0
        // always lands on a case; 38 and 46 are absent because they take one argument.
        switch (method.selector) {
            case 18:
                return history.lambda2();
            case 19:
                // $define returns nothing, so Values.empty is handed back as the Scheme no-value
                // result; every void helper below follows the same pattern.
                $main.$define();
                return Values.empty;
            case 20:
                return history.lambda3();
            case 21:
                return history.lambda4();
            case 22:
                return history.lambda5();
            case 23:
                return history.lambda7();
            case 24:
                return history.lambda6();
            case 25:
                return history.lambda8();
            case 26:
                return $main.history$BackPressed();
            case 27:
                return $main.history$Initialize();
            case 28:
                return history.lambda10();
            case 29:
                return history.lambda11();
            case 30:
                return history.lambda12();
            case 31:
                return history.lambda13();
            case 32:
                return history.lambda14();
            case 33:
                return history.lambda15();
            case 34:
                return history.lambda16();
            case 35:
                return history.lambda17();
            case 36:
                return history.lambda18();
            case 37:
                return history.lambda19();
            case 39:
                return $main.Facebook_Banner1$AdLoaded();
            case 40:
                return history.lambda20();
            case 41:
                return history.lambda21();
            case 42:
                return $main.Horizontal_Arrangement2$Click();
            case 43:
                return history.lambda22();
            case 44:
                return history.lambda23();
            case 45:
                return $main.Label3$Click();
            case 47:
                return $main.Network1$OnDisconnect();
            default:
                return super.apply0(method);
        }
    }

    @Override
    public int match0(ModuleMethod proc, CallContext context) {
        // Zero-argument calls need no type checks, so matching only records the procedure and sets
        // pc to 0, which selects apply0 for the later call.
        switch (proc.selector) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 47:
                context.proc = proc;
                context.pc = 0;
                return 0;
            default:
                return super.match0(proc, context);
        }
    }

    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        // A failed instance check returns a nonzero code instead of 0 before touching context, so
        // the call is rejected before apply1 runs; selectors 2, 3, 12, 13, 38 and 46 accept any
        // argument.
        switch (proc.selector) {
            case 5:
            case 7:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                break;
            case 14:
                // Selector 14 requires a Throwable only here; apply1 passes the argument on
                // uncast, so this is the only type gate in front of processException.
                if (!(value1 instanceof Throwable)) {
                    return -786431;
                }
                break;
            case 2:
            case 3:
            case 12:
            case 13:
            case 38:
            case 46:
                break;
            default:
                return super.match1(proc, value1, context);
        }
        // Storing value1 with pc 1 is what makes the later dispatch use apply1 with this argument.
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) {
        // apply1 declares no checked exceptions, so the whole switch is wrapped and anything
        // thrown, including the WrongType errors below, leaves through rethrow unchanged.
        try {
            switch (method.selector) {
                case 2:
                    return $main.getSimpleName(arg);
                case 3:
                    $main.androidLogForm(arg);
                    return Values.empty;
                case 5: {
                    Symbol symbol;
                    // The cast repeats the match1 check, so a direct apply1 call with a non-Symbol
                    // still fails with a WrongType naming the procedure and argument position 1
                    // rather than a bare ClassCastException.
                    try {
                        symbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                    }
                    return $main.lookupInFormEnvironment(symbol);
                }
                case 7: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                    }
                    // The Java boolean is mapped to the shared Boolean.TRUE and Boolean.FALSE
                    // instances; the identity test on arg3 in apply4 shows why a separately
                    // created false Boolean would not be read as false.
                    return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 12:
                    $main.addToFormDoAfterCreation(arg);
                    return Values.empty;
                case 13:
                    $main.sendError(arg);
                    return Values.empty;
                case 14:
                    $main.processException(arg);
                    return Values.empty;
                // Selectors 38 and 46 are the one-argument event handlers, which is why they are
                // dispatched here and missing from apply0 and match0.
                case 38:
                    return $main.Facebook_Banner1$Error(arg);
                case 46:
                    return $main.ColinTreeListView1$ElementClick(arg);
                default:
                    return super.apply1(method, arg);
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
        try {
            switch (method.selector) {
                case 4: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, arg1);
                    }
                    $main.addToFormEnvironment(symbol, arg2);
                    return Values.empty;
                }
                // Selector 5 here is the two-argument form of lookupInFormEnvironment, with arg2
                // passed through as its second argument; the one-argument form goes through
                // apply1.
                case 5: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                    }
                    return $main.lookupInFormEnvironment(symbol, arg2);
                }
                case 8: {
                    Symbol symbol;
                    try {
                        symbol = (Symbol) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                    }
                    $main.addToGlobalVarEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 9:
                    $main.addToEvents(arg1, arg2);
                    return Values.empty;
                case 11:
                    $main.addToGlobalVars(arg1, arg2);
                    return Values.empty;
                case 17:
                    return $main.lookupHandler(arg1, arg2);
                default:
                    return super.apply2(method, arg1, arg2);
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        // Selectors 4, 5 and 8 reject a non-Symbol first argument and never check the second,
        // while 9, 11 and 17 accept any pair.
        switch (proc.selector) {
            case 4:
            case 5:
            case 8:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                break;
            case 9:
            case 11:
            case 17:
                break;
            default:
                return super.match2(proc, value1, value2, context);
        }
        context.value1 = value1;
        context.value2 = value2;
        context.proc = proc;
        context.pc = 2;
        return 0;
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            switch (method.selector) {
                // addToComponents takes its four arguments uncast, matching match4, which stores
                // them without checks.
                case 10:
                    $main.addToComponents(arg1, arg2, arg3, arg4);
                    return Values.empty;
                case 15: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, arg1);
                    }
                    String componentName;
                    try {
                        componentName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, arg2);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg3;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, arg4);
                    }
                    return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 16: {
                    Component component;
                    try {
                        component = (Component) arg1;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                    }
                    String eventName;
                    try {
                        eventName = (String) arg2;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                    }
                    // Only the Boolean.FALSE instance counts as false, following the Scheme rule
                    // that only #f is false; null, any other object and even a separately created
                    // false Boolean make notAlreadyHandled true.
                    boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                    Object[] args;
                    try {
                        args = (Object[]) arg4;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                    }
                    $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                    return Values.empty;
                }
                default:
                    return super.apply4(method, arg1, arg2, arg3, arg4);
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        // Selector 10 stores all four values unchecked and always matches.
        switch (proc.selector) {
            case 10:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            // Arguments are checked first to fourth, and the returned code grows by one per later
            // position, so the failing position can be told apart. Each value is stored before the
            // next test, so a rejected call can leave earlier context slots filled while proc and
            // pc stay unset.
            case 15:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                context.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                context.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            // Only the first two arguments are checked here; the third is read as a truth value,
            // and a non-array fourth passes matching but fails in apply4 with WrongType for
            // position 4.
            case 16:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            default:
                return super.match4(proc, value1, value2, value3, value4, context);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is never checked at runtime, and the original throwable
        // propagates as is. The declared return type lets callers write "throw rethrow(...)", so
        // the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
