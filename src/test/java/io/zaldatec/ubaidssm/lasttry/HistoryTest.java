/*
 * Drives the history screen through the phone, mostly after two codes have been scanned, and
 * checks what it prints, the order of its list and the way back.
 */
package io.zaldatec.ubaidssm.lasttry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import java.util.Arrays;

import org.junit.Test;

/** The jobs of the history screen. */
public class HistoryTest {
    private static final String[] TWO_CODES_THEN_HISTORY = {"QR_Code1 GotResponse alpha QR_CODE",
            "QR_Code1 GotResponse beta QR_CODE", "Label5 Click"};

    /**
     * Runs the three fixed lines, then the given ones, and returns the output from the history
     * screen's opening on, dropping the scan screen's lines.
     */
    private static String afterTwoCodes(String... lines) throws Throwable {
        String[] all = Arrays.copyOf(TWO_CODES_THEN_HISTORY, 3 + lines.length);
        System.arraycopy(lines, 0, all, 3, lines.length);
        String printed = Phone.run("scan", all);
        return printed.substring(printed.indexOf("Screen history\n"));
    }

    @Test
    public void listsTheSavedCodesNewestFirst() throws Throwable {
        assertEquals("Screen history\nColinTreeListView1.Elements = [beta, alpha]\n", afterTwoCodes());
        // The global list keeps the order of scanning; only the list view is reversed.
        assertEquals(Arrays.asList("alpha", "beta"), runtime.lookupGlobalVarInCurrentFormEnvironment(history.Lit3, null));
        // Started directly with nothing saved, the list is empty.
        assertEquals("Screen history\nColinTreeListView1.Elements = []\n", Phone.run("history"));
    }

    @Test
    public void aTapShowsTheEntryAndAWrongIndexIsReported() throws Throwable {
        // Index 1 is the newest code; 5 exceeds the two entries and prints an error, and the next
        // tap still works.
        assertTrue(afterTwoCodes("ColinTreeListView1 ElementClick 1", "ColinTreeListView1 ElementClick 5",
                "ColinTreeListView1 ElementClick 2").endsWith("Alert: beta\n"
                + "Error: Select list item: Attempt to get item number 5 of a list of length 2\nAlert: alpha\n"));
    }

    @Test
    public void backReturnsToScan() throws Throwable {
        // Each run starts afresh, so the three ways back are tried one at a time.
        for (String back : new String[] {"Horizontal_Arrangement2 Click", "Label3 Click", "history BackPressed"}) {
            assertTrue(afterTwoCodes(back).endsWith("Screen scan\n"));
            assertTrue(Form.activeForm() instanceof scan);
        }
    }

    @Test
    public void theBannerShowsOnlyWithAnAd() throws Throwable {
        assertTrue(Phone.run("history", "Facebook_Banner1 AdLoaded", "Facebook_Banner1 Error no-fill")
                .endsWith("Facebook_Banner1.Visible = true\nFacebook_Banner1.Visible = false\n"));
    }

    @Test
    public void aDroppedConnectionIsTold() throws Throwable {
        assertTrue(Phone.run("history", "Network1 OnDisconnect").endsWith("Alert: No internet connection\n"));
    }
}
