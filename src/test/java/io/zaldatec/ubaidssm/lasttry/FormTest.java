package io.zaldatec.ubaidssm.lasttry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.appinventor.components.runtime.Form;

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
    }
}
