package io.zaldatec.ubaidssm.lasttry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Test;

/** C1 and C2 of DESIGN.md: the form procedures and the routing of events, on the scan screen. */
public class FormTest {
    @Test
    public void formProceduresApplyThroughTheFrame() throws Throwable {
        Phone.run("scan");
        scan screen = (scan) Form.activeForm();
        Symbol name = Symbol.valueOf("name");
        screen.add$Mnto$Mnform$Mnenvironment.applyN(new Object[] {name, "value"});
        assertEquals("value", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {name}));
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] {name}));
        try {
            screen.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {"name"});
            fail();
        } catch (WrongType e) {
            assertEquals("Argument #1 (name) to 'lookup-in-form-environment' has wrong type", e.getMessage());
        }
    }

    @Test
    public void eventsRunTheirHandlersAndShowTheirErrors() throws Throwable {
        String printed = Phone.run("scan", "Label4 Click", "Label4 LongClick", "QR_Code1 GotResponse alone");
        assertEquals("Screen scan\nQR_Code1: the camera is open\n"
                + "Error: wrong number of arguments (1) to QR_Code1$GotResponse\n", printed);

        scan screen = (scan) Form.activeForm();
        Component label4 = (Component) screen.lookupInFormEnvironment(scan.Lit26);
        assertFalse(screen.dispatchEvent(label4, "Label4", "LongClick", new Object[0]));
        assertFalse(screen.dispatchEvent(label4, "Label5", "Click", new Object[0]));
        Object[] seen = new Object[2];
        screen.addToFormEnvironment(Symbol.valueOf("any$Label$Click"), new ModuleMethod(new ModuleBody() {
            @Override
            public Object apply2(ModuleMethod method, Object component, Object notAlreadyHandled) {
                seen[0] = component;
                seen[1] = notAlreadyHandled;
                return null;
            }
        }, 1, "any$Label$Click", 8194));
        screen.dispatch("Label4", "Click");
        assertArrayEquals(new Object[] {label4, false}, seen);
        assertTrue(screen.dispatchEvent(label4, "Label4", "Click", new Object[0]));
    }
}
