/*
 * Checks the scan screen's setup and each of its handlers by running the phone with typed lines,
 * then looking at what it printed and at the components and global list it left behind.
 */
package io.zaldatec.ubaidssm.lasttry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.youngandroid.runtime;

import gnu.lists.LList;

import java.util.Arrays;

import org.junit.Test;

/** The jobs of the scan screen. */
public class ScanTest {
    /**
     * Looks up a component by its name symbol in the screen on top, which stays there after
     * Phone.run returns.
     */
    private static Object part(Object name) {
        return Form.activeForm().lookupInFormEnvironment((gnu.mapping.Symbol) name);
    }

    @Test
    public void startCreatesEveryPartAndAnEmptyHistory() throws Throwable {
        Phone.run("scan");
        assertEquals("Scan", Form.activeForm().get("Title"));
        assertEquals("Scan", ((Component) part(scan.Lit26)).get("Text"));
        assertEquals(-2, ((Component) part(scan.Lit30)).get("Width"));
        // Network1 got no init thunk but is still created.
        assertTrue(part(scan.Lit33) instanceof extensions.Network);
        // Initialize keeps the empty default, since main clears TinyDB before the screen opens.
        assertEquals(new LList(), runtime.lookupGlobalVarInCurrentFormEnvironment(scan.Lit1, null));
    }

    @Test
    public void aTapOnScanOpensTheCamera() throws Throwable {
        assertEquals("Screen scan\nQR_Code1: the camera is open\nQR_Code1: the camera is open\n",
                Phone.run("scan", "Horizontal_Arrangement4 Click", "Label4 Click"));
    }

    @Test
    public void aCodeReadIsShownAddedAndSaved() throws Throwable {
        // Words are split on spaces, so the code is the third word and QR_CODE is the format.
        String printed = Phone.run("scan", "QR_Code1 GotResponse https://example.org QR_CODE",
                "QR_Code1 GotResponse second QR_CODE");
        assertTrue(printed.contains("Label1.Text = https://example.org\nLabel1.Text = second\n"));
        LList codes = (LList) runtime.lookupGlobalVarInCurrentFormEnvironment(scan.Lit1, null);
        assertEquals(Arrays.asList("https://example.org", "second"), codes);
        // TinyDB1 holds an equal list under history.
        assertEquals(codes, ((TinyDB) part(scan.Lit21)).GetValue("history", null));
    }

    @Test
    public void aTapOnHistoryOpensIt() throws Throwable {
        for (String tap : new String[] {"Horizontal_Arrangement6 Click", "Label5 Click"}) {
            // Opening history from scan with nothing saved shows an empty list.
            assertTrue(Phone.run("scan", tap).endsWith("Screen history\nColinTreeListView1.Elements = []\n"));
            assertTrue(Form.activeForm() instanceof history);
        }
    }

    @Test
    public void backClosesTheApp() throws Throwable {
        // After Back no screen is left, so the phone never reads the Label4 line and only App
        // closed follows.
        assertEquals("Screen scan\nApp closed\n", Phone.run("scan", "scan BackPressed", "Label4 Click"));
        assertNull(Form.activeForm());
    }

    @Test
    public void theBannerShowsOnlyWithAnAd() throws Throwable {
        assertEquals("Screen scan\nFacebook_Banner1.Visible = true\nFacebook_Banner1.Visible = false\n",
                Phone.run("scan", "Facebook_Banner1 AdLoaded", "Facebook_Banner1 Error no-fill"));
    }

    @Test
    public void aDroppedConnectionIsTold() throws Throwable {
        assertEquals("Screen scan\nAlert: No internet connection\n", Phone.run("scan", "Network1 OnDisconnect"));
    }
}
