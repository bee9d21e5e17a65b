/*
 * Closure frame for a one-argument procedure that copies one item from a global list into the list
 * held in the captured $name. It reads the global named by history.Lit3, takes the item at the
 * given index, and appends it to $name through YAIL list primitives. The frame owns lambda$Fn8
 * with selector 1, and match1 and apply1 route that selector to lambda9.
 */
package io.zaldatec.ubaidssm.lasttry;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class history$frame0 extends ModuleBody {
    /**
     * Captured target list; it must be assigned before lambda$Fn8 is called, because lambda9 reads
     * it on each call.
     */
    Object $name;
    final ModuleMethod lambda$Fn8 = new ModuleMethod(this, 1, null, 4097);

    Object lambda9(Object index) throws Throwable {
        Object target;
        // A Package value marks an unbound variable
        if ($name instanceof Package) {
            target = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(history.Lit47), " is not bound in the current context"),
                    "Unbound Variable");
        } else {
            target = $name;
        }
        // If the global is not defined, the lookup yields the null value instead of failing, and
        // that value is what the get-item primitive then receives.
        Object source = runtime.lookupGlobalVarInCurrentFormEnvironment(history.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St);
        if (index instanceof Package) {
            index = runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(history.Lit48), " is not bound in the current context"),
                    "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
                LList.list2(target,
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(source, index), history.Lit49,
                        "select list item")),
                history.Lit50, "add items to list");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 1) {
            return super.apply1(moduleMethod, obj);
        }
        return lambda9(obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 1) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Any argument type is accepted for selector 1; index is checked only for the unbound
        // marker inside lambda9.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
