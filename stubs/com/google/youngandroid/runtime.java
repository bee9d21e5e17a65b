// Stand-in for the component runtime's procedures that compiled screens call (the Scheme names
// mangled: $Mn for -, $Ex for !, $St for *): the list primitives, global variables, properties,
// component methods, for-range, runtime errors and opening and closing screens.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.lang.reflect.Method;
import java.math.BigDecimal;

/** The runtime's own module: its list primitives are ModuleMethods routed by its applyN. */
public class runtime extends ModuleBody {
    private static final runtime $instance = new runtime();
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 1, "yail-list-add-to-list!", 8194);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 2, "yail-list-get-item", 8194);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 3, "yail-list-length", 4097);
    /** The value of what has none. */
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    private static final Symbol NUMBER = Symbol.valueOf("number");

    @Override
    public Object apply1(ModuleMethod method, Object list) throws Throwable {
        return method.selector == 3 ? ((LList) list).size() : super.apply1(method, list);
    }

    @Override
    public Object apply2(ModuleMethod method, Object list, Object item) throws Throwable {
        LList items = (LList) list;
        switch (method.selector) {
            case 1:
                items.add(item);
                return Values.empty;
            case 2: {
                int index = ((Number) item).intValue();
                if (index < 1 || index > items.size()) {
                    return signalRuntimeError("Attempt to get item number " + item + " of a list of length "
                            + items.size(), "Select list item");
                }
                return items.get(index - 1);
            }
            default:
                return super.apply2(method, list, item);
        }
    }

    /** A text given where the type is number is read as a number. */
    private static Object coerce(Object value, Object type) {
        return type == NUMBER && value instanceof String ? new BigDecimal((String) value) : value;
    }

    /** Applies a list primitive to the arguments, each coerced to its type in types. */
    public static Object callYailPrimitive(ModuleMethod primitive, LList args, LList types, String name)
            throws Throwable {
        Object[] values = args.toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], types.get(i));
        }
        return primitive.applyN(values);
    }

    /** The component bound under that name on the screen on top. */
    private static Component component(Object name) {
        return (Component) Form.activeForm().lookupInFormEnvironment((Symbol) name);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        component(component).set(property.toString(), coerce(value, type));
        return $Stthe$Mnnull$Mnvalue$St;
    }

    public static Object getProperty(Object component, Object property) {
        return component(component).get(property.toString());
    }

    /** Calls the component's method of that name that takes as many arguments. */
    public static Object callComponentMethod(Object component, Object methodName, LList args) throws Throwable {
        Component target = component(component);
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(methodName.toString()) && method.getParameterCount() == args.size()) {
                return method.invoke(target, args.toArray());
            }
        }
        throw new NoSuchMethodException(component + "." + methodName);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
        return Form.activeForm().globalVarEnvironment.getOrDefault(name, defaultValue);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        Form.activeForm().addToGlobalVarEnvironment(name, value);
        return $Stthe$Mnnull$Mnvalue$St;
    }

    /** Calls body with each number from start to end, step apart. */
    public static Object yailForRange(ModuleMethod body, Object start, Object end, Object step) throws Throwable {
        int by = ((Number) step).intValue();
        int last = ((Number) end).intValue();
        for (int i = ((Number) start).intValue(); by > 0 ? i <= last : i >= last; i += by) {
            body.applyN(new Object[] {i});
        }
        return $Stthe$Mnnull$Mnvalue$St;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new RuntimeException(errorType + ": " + message);
    }

    public static Object getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static Object openAnotherScreen(Object screen) throws Throwable {
        Form.open(screen.toString());
        return $Stthe$Mnnull$Mnvalue$St;
    }

    public static Object closeScreen() {
        Form.closeScreen();
        return $Stthe$Mnnull$Mnvalue$St;
    }

    public static Object closeApplication() {
        Form.closeApplication();
        return $Stthe$Mnnull$Mnvalue$St;
    }
}
