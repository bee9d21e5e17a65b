/*
 * Checks that the form procedures built by Form reach their code through each screen's frame, and
 * that events and the errors raised in them are routed as the phone dispatches them.
 */
package io.zaldatec.ubaidssm.lasttry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.appinventor.components.runtime.Form;

import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import org.junit.Test;

/** The form procedures and the routing of events. */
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
            // A String where lookup-in-form-environment needs a Symbol fails the argument type
            // check before any lookup.
            screen.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {"name"});
            fail();
        } catch (WrongType e) {
            assertEquals("Argument #1 (name) to 'lookup-in-form-environment' has wrong type", e.getMessage());
        }
    }

    @Test
    public void eventsRunTheirHandlersAndShowTheirErrors() throws Throwable {
        // LongClick is neither registered nor bound as a generic handler, so it prints nothing;
        // GotResponse with only alone passes one argument to a two-argument handler, and the error
        // is printed, not thrown.
        String printed = Phone.run("scan", "Label4 Click", "Label4 LongClick", "QR_Code1 GotResponse alone");
        assertEquals("Screen scan\nQR_Code1: the camera is open\n"
                + "Error: wrong number of arguments (1) to QR_Code1$GotResponse\n", printed);
    }

    @Test
    public void eventsAndExceptionsApplyThroughBothFrames() throws Throwable {
        for (String name : new String[] {"scan", "history"}) {
            Phone.run(name);
            Form screen = Form.activeForm();
            // True, because Initialize is registered, the screen is bound under its own name and
            // its handler ran.
            assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[] {screen, name, "Initialize", new Object[0]}));
            // A procedure with no result gives Values.empty; no any$ handler is bound here, so
            // nothing runs.
            assertEquals(Values.empty,
                    screen.dispatchGenericEvent.applyN(new Object[] {screen, "Initialize", Boolean.TRUE, new Object[0]}));
            assertEquals(Values.empty, screen.process$Mnexception.applyN(new Object[] {new RuntimeException("boom")}));
        }
    }
}
