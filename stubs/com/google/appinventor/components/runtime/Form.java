// Stand-in for the component runtime's Form, the base of every screen, and for the phone that
// runs the screens. A screen keeps here its form environment and global variables and what it
// registers; $define creates its components, and events are routed to the handlers it bound.
// main plays the phone: it starts a screen, then reads lines "Component Event arg ..." and
// dispatches each to the screen on top, printing what the user would see.
package com.google.appinventor.components.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A screen. */
public class Form extends Component {
    /** The package of the app's screens, as the phone knows it from the app. */
    private static final String APP = "io.zaldatec.ubaidssm.lasttry.";
    private static final ArrayDeque<Form> screens = new ArrayDeque<>();

    /**
     * The form procedures, for callers that apply them. A screen's frame serves them under the
     * selectors first to first + 17, in this order; first + 4 and first + 16 are not among them.
     */
    public final ModuleMethod getSimpleName, android$Mnlog$Mnform, add$Mnto$Mnform$Mnenvironment,
            lookup$Mnin$Mnform$Mnenvironment, is$Mnbound$Mnin$Mnform$Mnenvironment,
            add$Mnto$Mnglobal$Mnvar$Mnenvironment, add$Mnto$Mnevents, add$Mnto$Mncomponents,
            add$Mnto$Mnglobal$Mnvars, add$Mnto$Mnform$Mndo$Mnafter$Mncreation, send$Mnerror,
            process$Mnexception, dispatchEvent, dispatchGenericEvent, lookup$Mnhandler, $define;
    /** The frame that routes the screen's selectors. */
    protected final ModuleBody frame;
    public final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    private final List<Object[]> components = new ArrayList<>();
    private final List<Object[]> globalVars = new ArrayList<>();
    private final List<Object> afterCreation = new ArrayList<>();
    private final Set<String> events = new HashSet<>();
    boolean started;

    protected Form(ModuleBody frame, int first) {
        this.frame = frame;
        name = getClass().getSimpleName();
        form = this;
        getSimpleName = new ModuleMethod(frame, first, "getSimpleName", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, first + 1, "android-log-form", 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, first + 2, "add-to-form-environment", 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, first + 3, "lookup-in-form-environment", 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, first + 5, "is-bound-in-form-environment", 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, first + 6, "add-to-global-var-environment", 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, first + 7, "add-to-events", 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, first + 8, "add-to-components", 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, first + 9, "add-to-global-vars", 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, first + 10, "add-to-form-do-after-creation", 4097);
        send$Mnerror = new ModuleMethod(frame, first + 11, "send-error", 4097);
        process$Mnexception = new ModuleMethod(frame, first + 12, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, first + 13, "dispatchEvent", 16388);
        dispatchGenericEvent = new ModuleMethod(frame, first + 14, "dispatchGenericEvent", 16388);
        lookup$Mnhandler = new ModuleMethod(frame, first + 15, "lookup-handler", 8194);
        $define = new ModuleMethod(frame, first + 17, "$define", 0);
    }

    /** The lambda of the screen's frame under this selector, as a procedure of no arguments. */
    protected ModuleMethod thunk(int selector) {
        return new ModuleMethod(frame, selector, null, 0);
    }

    /** Binds the handler under Component$Event and registers the event (0 to 2 arguments). */
    protected void defineEvent(String component, String event, int selector, int argCount) {
        String handler = component + "$" + event;
        addToFormEnvironment(Symbol.valueOf(handler), new ModuleMethod(frame, selector, handler, argCount * 4097));
        addToEvents(component, event);
    }

    public Object getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        System.err.println(message);
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        formEnvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, null);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        globalVarEnvironment.put(name, value);
    }

    public void addToEvents(Object component, Object event) {
        events.add(component + "$" + event);
    }

    public void addToComponents(Object container, Object type, Object name, Object initThunk) {
        components.add(new Object[] {container, type, name, initThunk});
    }

    public void addToGlobalVars(Object name, Object initThunk) {
        globalVars.add(new Object[] {name, initThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        afterCreation.add(thunk);
    }

    public void sendError(Object error) {
        System.out.println("Error: " + error);
    }

    public void processException(Object exception) {
        sendError(((Throwable) exception).getMessage());
    }

    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        return events.contains(componentName + "$" + eventName)
                && lookupInFormEnvironment(Symbol.valueOf(componentName)) == component
                && handle(lookupHandler(componentName, eventName), args);
    }

    /** Runs the handler any$Type$Event that stands for every component of the type, if bound. */
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
        if (handler != null) {
            Object[] all = new Object[args.length + 2];
            all[0] = component;
            all[1] = notAlreadyHandled;
            System.arraycopy(args, 0, all, 2, args.length);
            handle(handler, all);
        }
    }

    /** Applies a handler; an exception in it goes to processException. */
    private boolean handle(Object handler, Object[] args) {
        try {
            ((ModuleMethod) handler).applyN(args);
            return true;
        } catch (Throwable e) {
            processException(e);
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /**
     * Binds the screen under its name, creates each registered component in its container, binds
     * it under its name and runs its init thunk, sets the global variables, then runs the
     * after-creation thunks.
     */
    public void $define() throws Throwable {
        addToFormEnvironment(Symbol.valueOf(name), this);
        for (Object[] registered : components) {
            Component component = (Component) ((Class<?>) registered[1]).getConstructor().newInstance();
            component.name = registered[2].toString();
            component.form = ((Component) lookupInFormEnvironment((Symbol) registered[0])).form;
            addToFormEnvironment((Symbol) registered[2], component);
            if (registered[3] instanceof ModuleMethod) {
                run(registered[3]);
            }
        }
        for (Object[] global : globalVars) {
            addToGlobalVarEnvironment((Symbol) global[0], run(global[1]));
        }
        for (Object thunk : afterCreation) {
            run(thunk);
        }
        started = true;
    }

    private static Object run(Object thunk) throws Throwable {
        return ((ModuleMethod) thunk).applyN(new Object[0]);
    }

    /** What the phone does with an event of a component of this screen. */
    public void dispatch(String componentName, String eventName, Object... args) {
        Object component = lookupInFormEnvironment(Symbol.valueOf(componentName));
        if (component instanceof Component) {
            boolean handled = dispatchEvent((Component) component, componentName, eventName, args);
            dispatchGenericEvent((Component) component, eventName, !handled, args);
        } else {
            System.out.println("No component " + componentName);
        }
    }

    /** The screen on top, or null once the app has closed. */
    public static Form activeForm() {
        return screens.peek();
    }

    /** Creates the screen, puts it on top, runs $define, then its Initialize. */
    public static void open(String screen) throws Throwable {
        Form form = (Form) Class.forName(APP + screen).getConstructor().newInstance();
        screens.push(form);
        System.out.println("Screen " + screen);
        form.$define();
        form.dispatch(screen, "Initialize");
    }

    /** Closes the screen on top; closing the last one closes the app. */
    public static void closeScreen() {
        screens.pop();
        if (screens.isEmpty()) {
            closeApplication();
        } else {
            System.out.println("Screen " + screens.peek().name);
        }
    }

    public static void closeApplication() {
        screens.clear();
        System.out.println("App closed");
    }

    /** Starts the app on the screen named (scan by default), with nothing saved. */
    public static void main(String[] args) throws Throwable {
        screens.clear();
        TinyDB.values.clear();
        open(args.length > 0 ? args[0] : "scan");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; !screens.isEmpty() && (line = input.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words.length > 1) {
                screens.peek().dispatch(words[0], words[1], Arrays.copyOfRange(words, 2, words.length, Object[].class));
            }
        }
    }
}
