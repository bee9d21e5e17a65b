/*
 * Runs the app's first screen: a Scan tap asks QR_Code1 for a code, and its GotResponse event
 * shows the text, appends it to the global list and stores that list in TinyDB1 under the tag
 * history. Initialize loads that tag into the global list, so a new scan extends the earlier
 * history, and the History tap opens the history screen, which reads the same tag. The constructor
 * only registers the global list, thirteen components, the after-creation property thunks and ten
 * event handlers; Form's $define creates and sets them up, in that order, before Initialize is
 * dispatched.
 */
package io.zaldatec.ubaidssm.lasttry;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.youngandroid.runtime;

import extensions.Facebook_Banner;
import extensions.Network;
import extensions.QR_Code;

import gnu.lists.LList;
import gnu.mapping.Symbol;

/**
 * The scan screen: Scan reads a QR code, shows it and adds it to the saved history; History opens
 * the history screen. Its frame, scan$frame, routes each selector to a member here.
 */
public class scan extends Form {
    /**
     * The screen's name; $define binds the screen under it so the top-level components can find
     * their container.
     */
    static final Symbol Lit0 = Symbol.valueOf("scan");
    /** The global list of the codes read, saved in TinyDB1 under the tag history. */
    static final Symbol Lit1 = Symbol.valueOf("g$list");
    static final Symbol Lit2 = Symbol.valueOf("Title");
    static final Symbol Lit3 = Symbol.valueOf("AlignHorizontal");
    static final Symbol Lit4 = Symbol.valueOf("AlignVertical");
    static final Symbol Lit5 = Symbol.valueOf("BackgroundColor");
    static final Symbol Lit6 = Symbol.valueOf("Scrollable");
    static final Symbol Lit7 = Symbol.valueOf("ScreenOrientation");
    static final Symbol Lit8 = Symbol.valueOf("Sizing");
    static final Symbol Lit9 = Symbol.valueOf("TitleVisible");
    static final Symbol Lit10 = Symbol.valueOf("Label2");
    static final Symbol Lit11 = Symbol.valueOf("Text");
    static final Symbol Lit12 = Symbol.valueOf("FontSize");
    static final Symbol Lit13 = Symbol.valueOf("FontBold");
    static final Symbol Lit14 = Symbol.valueOf("TextAlignment");
    static final Symbol Lit15 = Symbol.valueOf("Width");
    static final Symbol Lit16 = Symbol.valueOf("TextColor");
    static final Symbol Lit17 = Symbol.valueOf("Horizontal_Arrangement3");
    static final Symbol Lit18 = Symbol.valueOf("Height");
    static final Symbol Lit19 = Symbol.valueOf("Label1");
    static final Symbol Lit20 = Symbol.valueOf("HasMargins");
    static final Symbol Lit21 = Symbol.valueOf("TinyDB1");
    static final Symbol Lit22 = Symbol.valueOf("Namespace");
    static final Symbol Lit23 = Symbol.valueOf("Notifier1");
    static final Symbol Lit24 = Symbol.valueOf("NotifierLength");
    static final Symbol Lit25 = Symbol.valueOf("Horizontal_Arrangement4");
    static final Symbol Lit26 = Symbol.valueOf("Label4");
    static final Symbol Lit27 = Symbol.valueOf("Horizontal_Arrangement5");
    static final Symbol Lit28 = Symbol.valueOf("Horizontal_Arrangement6");
    static final Symbol Lit29 = Symbol.valueOf("Label5");
    static final Symbol Lit30 = Symbol.valueOf("Facebook_Banner1");
    static final Symbol Lit31 = Symbol.valueOf("Visible");
    static final Symbol Lit32 = Symbol.valueOf("QR_Code1");
    static final Symbol Lit33 = Symbol.valueOf("Network1");
    static final Symbol Lit34 = Symbol.valueOf("text");
    static final Symbol Lit35 = Symbol.valueOf("number");
    static final Symbol Lit36 = Symbol.valueOf("boolean");
    static final Symbol Lit37 = Symbol.valueOf("GetValue");
    static final Symbol Lit38 = Symbol.valueOf("StoreValue");
    /**
     * The QR_Code1 method that opens the camera.
     */
    static final Symbol Lit39 = Symbol.valueOf("Scan");
    static final Symbol Lit40 = Symbol.valueOf("ShowAlert");
    /**
     * Argument types of add items to list: the list, then an item of any type.
     */
    static final LList Lit41 = LList.list2(Symbol.valueOf("list"), Symbol.valueOf("any"));

    public scan() {
        // With 1 as the first selector, the form procedures take 1 to 18 but leave out 5 and 17,
        // and the global list's thunk uses 17.
        super(new scan$frame(), 1);
        ((scan$frame) frame).$main = this;
        // Initialize, dispatched after $define, overwrites this value with the saved list.
        addToGlobalVars(Lit1, thunk(17));
        addToComponents(Lit0, Label.class, Lit10, thunk(29));
        addToComponents(Lit0, HorizontalArrangement.class, Lit17, thunk(35));
        addToComponents(Lit0, Label.class, Lit19, thunk(37));
        addToComponents(Lit0, TinyDB.class, Lit21, thunk(43));
        addToComponents(Lit0, Notifier.class, Lit23, thunk(44));
        addToComponents(Lit0, HorizontalArrangement.class, Lit25, thunk(47));
        // Label4 sits inside Horizontal_Arrangement4, so it must be registered after it, because
        // $define looks a container up while creating the component.
        addToComponents(Lit25, Label.class, Lit26, thunk(54));
        addToComponents(Lit0, HorizontalArrangement.class, Lit27, thunk(59));
        addToComponents(Lit0, HorizontalArrangement.class, Lit28, thunk(61));
        // Likewise, Horizontal_Arrangement6 must be created before Label5.
        addToComponents(Lit28, Label.class, Lit29, thunk(68));
        addToComponents(Lit0, Facebook_Banner.class, Lit30, thunk(76));
        // There is no init thunk for QR_Code1 or Network1: $define creates them and sets nothing.
        addToComponents(Lit0, QR_Code.class, Lit32, Boolean.FALSE);
        addToComponents(Lit0, Network.class, Lit33, Boolean.FALSE);
        // The selectors of lambda3 to lambda52 that no component takes as its init thunk.
        for (int selector : new int[] {19, 20, 21, 22, 23, 24, 25, 26, 30, 31, 32, 33, 34, 36, 38, 39, 40, 41,
                42, 45, 46, 48, 50, 51, 53, 55, 56, 57, 58, 60, 62, 64, 65, 67, 71, 72, 74, 75, 77}) {
            addToFormDoAfterCreation(thunk(selector));
        }
        // Form.open dispatches Initialize right after $define.
        defineEvent("scan", "Initialize", 27, 0);
        defineEvent("scan", "BackPressed", 28, 0);
        // Each button is an arrangement with a label inside, and both are bound to the same
        // action, so a tap on either works.
        defineEvent("Horizontal_Arrangement4", "Click", 49, 0);
        defineEvent("Label4", "Click", 52, 0);
        defineEvent("Horizontal_Arrangement6", "Click", 63, 0);
        defineEvent("Label5", "Click", 66, 0);
        // The Error handler takes exactly one argument, the message.
        defineEvent("Facebook_Banner1", "Error", 69, 1);
        defineEvent("Facebook_Banner1", "AdLoaded", 70, 0);
        // GotResponse takes exactly two arguments, the text and the format; a dispatch with any
        // other count is reported as an error and the handler does not run.
        defineEvent("QR_Code1", "GotResponse", 73, 2);
        defineEvent("Network1", "OnDisconnect", 78, 0);
    }

    static Object lambda2() {
        return new LList();
    }

    static Object lambda3() {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit2, "Scan", Lit34);
    }

    static Object lambda4() {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit3, 3, Lit35);
    }

    static Object lambda5() {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit4, 2, Lit35);
    }

    static Object lambda6() {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit5, -1, Lit35);
    }

    static Object lambda7() {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit6, Boolean.FALSE, Lit36);
    }

    static Object lambda8() {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit7, "portrait", Lit34);
    }

    static Object lambda9() {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit8, "Responsive", Lit34);
    }

    static Object lambda10() {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit9, Boolean.FALSE, Lit36);
    }

    static Object lambda11() {
        return runtime.setAndCoerceProperty$Ex(Lit10, Lit11, "QR Code Reader", Lit34);
    }

    static Object lambda12() {
        return runtime.setAndCoerceProperty$Ex(Lit10, Lit12, 24, Lit35);
    }

    static Object lambda13() {
        return runtime.setAndCoerceProperty$Ex(Lit10, Lit13, Boolean.TRUE, Lit36);
    }

    static Object lambda14() {
        return runtime.setAndCoerceProperty$Ex(Lit10, Lit14, 1, Lit35);
    }

    static Object lambda15() {
        return runtime.setAndCoerceProperty$Ex(Lit10, Lit15, -2, Lit35);
    }

    static Object lambda16() {
        return runtime.setAndCoerceProperty$Ex(Lit10, Lit16, -14575885, Lit35);
    }

    static Object lambda17() {
        return runtime.setAndCoerceProperty$Ex(Lit17, Lit18, 40, Lit35);
    }

    static Object lambda18() {
        return runtime.setAndCoerceProperty$Ex(Lit17, Lit15, -2, Lit35);
    }

    static Object lambda19() {
        // Label1 starts empty, and only GotResponse fills it.
        return runtime.setAndCoerceProperty$Ex(Lit19, Lit11, "", Lit34);
    }

    static Object lambda20() {
        return runtime.setAndCoerceProperty$Ex(Lit19, Lit12, 18, Lit35);
    }

    static Object lambda21() {
        return runtime.setAndCoerceProperty$Ex(Lit19, Lit14, 1, Lit35);
    }

    static Object lambda22() {
        return runtime.setAndCoerceProperty$Ex(Lit19, Lit15, -2, Lit35);
    }

    static Object lambda23() {
        return runtime.setAndCoerceProperty$Ex(Lit19, Lit20, Boolean.TRUE, Lit36);
    }

    static Object lambda24() {
        return runtime.setAndCoerceProperty$Ex(Lit19, Lit16, -16777216, Lit35);
    }

    static Object lambda25() {
        // The same namespace as the history screen's TinyDB1, so both use one list under the tag
        // history.
        return runtime.setAndCoerceProperty$Ex(Lit21, Lit22, "TinyDB1", Lit34);
    }

    static Object lambda26() {
        return runtime.setAndCoerceProperty$Ex(Lit23, Lit24, 1, Lit35);
    }

    static Object lambda27() {
        return runtime.setAndCoerceProperty$Ex(Lit23, Lit5, -12303292, Lit35);
    }

    static Object lambda28() {
        return runtime.setAndCoerceProperty$Ex(Lit23, Lit16, -1, Lit35);
    }

    static Object lambda29() {
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit3, 3, Lit35);
    }

    static Object lambda30() {
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit4, 2, Lit35);
    }

    static Object lambda31() {
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit5, -14575885, Lit35);
    }

    static Object lambda32() {
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit18, 60, Lit35);
    }

    static Object lambda33() {
        return runtime.setAndCoerceProperty$Ex(Lit25, Lit15, -2, Lit35);
    }

    static Object lambda34() {
        // Label4's caption; its Click starts a scan.
        return runtime.setAndCoerceProperty$Ex(Lit26, Lit11, "Scan", Lit34);
    }

    static Object lambda35() {
        return runtime.setAndCoerceProperty$Ex(Lit26, Lit12, 20, Lit35);
    }

    static Object lambda36() {
        return runtime.setAndCoerceProperty$Ex(Lit26, Lit13, Boolean.TRUE, Lit36);
    }

    static Object lambda37() {
        return runtime.setAndCoerceProperty$Ex(Lit26, Lit14, 1, Lit35);
    }

    static Object lambda38() {
        return runtime.setAndCoerceProperty$Ex(Lit26, Lit16, -1, Lit35);
    }

    static Object lambda39() {
        return runtime.setAndCoerceProperty$Ex(Lit27, Lit18, 20, Lit35);
    }

    static Object lambda40() {
        return runtime.setAndCoerceProperty$Ex(Lit27, Lit15, -2, Lit35);
    }

    static Object lambda41() {
        return runtime.setAndCoerceProperty$Ex(Lit28, Lit3, 3, Lit35);
    }

    static Object lambda42() {
        return runtime.setAndCoerceProperty$Ex(Lit28, Lit4, 2, Lit35);
    }

    static Object lambda43() {
        return runtime.setAndCoerceProperty$Ex(Lit28, Lit5, -14575885, Lit35);
    }

    static Object lambda44() {
        return runtime.setAndCoerceProperty$Ex(Lit28, Lit18, 60, Lit35);
    }

    static Object lambda45() {
        return runtime.setAndCoerceProperty$Ex(Lit28, Lit15, -2, Lit35);
    }

    static Object lambda46() {
        // Label5's caption; its Click opens the history screen.
        return runtime.setAndCoerceProperty$Ex(Lit29, Lit11, "History", Lit34);
    }

    static Object lambda47() {
        return runtime.setAndCoerceProperty$Ex(Lit29, Lit12, 20, Lit35);
    }

    static Object lambda48() {
        return runtime.setAndCoerceProperty$Ex(Lit29, Lit13, Boolean.TRUE, Lit36);
    }

    static Object lambda49() {
        return runtime.setAndCoerceProperty$Ex(Lit29, Lit14, 1, Lit35);
    }

    static Object lambda50() {
        return runtime.setAndCoerceProperty$Ex(Lit29, Lit16, -1, Lit35);
    }

    static Object lambda51() {
        // The banner is hidden until AdLoaded shows it; Error hides it again.
        return runtime.setAndCoerceProperty$Ex(Lit30, Lit31, Boolean.FALSE, Lit36);
    }

    static Object lambda52() {
        return runtime.setAndCoerceProperty$Ex(Lit30, Lit15, -2, Lit35);
    }

    /** Loads the saved history into the global list; an empty list when nothing is saved. */
    public Object scan$Initialize() throws Throwable {
        // GetValue falls back to the empty list passed here when the tag history holds nothing
        // yet, as on a first start.
        return runtime.addGlobalVarToCurrentFormEnvironment(Lit1,
                runtime.callComponentMethod(Lit21, Lit37, LList.list2("history", new LList())));
    }

    public Object scan$BackPressed() {
        // Closes the whole app, not only this screen, so no further event is dispatched.
        return runtime.closeApplication();
    }

    public Object Horizontal_Arrangement4$Click() throws Throwable {
        // Only opens the camera; the code arrives later through QR_Code1$GotResponse.
        return runtime.callComponentMethod(Lit32, Lit39, new LList());
    }

    public Object Label4$Click() throws Throwable {
        return Horizontal_Arrangement4$Click();
    }

    public Object Horizontal_Arrangement6$Click() throws Throwable {
        // Opens history on top of this screen, which stays beneath; history's Back closes it and
        // returns here.
        return runtime.openAnotherScreen("history");
    }

    public Object Label5$Click() throws Throwable {
        return Horizontal_Arrangement6$Click();
    }

    public Object Facebook_Banner1$Error(Object message) {
        // A failed ad load hides the banner; the message is not used.
        return runtime.setAndCoerceProperty$Ex(Lit30, Lit31, Boolean.FALSE, Lit36);
    }

    public Object Facebook_Banner1$AdLoaded() {
        return runtime.setAndCoerceProperty$Ex(Lit30, Lit31, Boolean.TRUE, Lit36);
    }

    /** Shows the code read, adds it to the global list and saves the list. */
    public Object QR_Code1$GotResponse(Object text, Object format) throws Throwable {
        // Shows the latest code in Label1; each new scan replaces the text.
        runtime.setAndCoerceProperty$Ex(Lit19, Lit11, text, Lit34);
        // Looks up the global list, with the-null-value as the fallback if it is unbound.
        Object list = runtime.lookupGlobalVarInCurrentFormEnvironment(Lit1, runtime.$Stthe$Mnnull$Mnvalue$St);
        // add items to list appends in place, so the global list itself grows: after reading alpha
        // and then beta it holds [alpha, beta].
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(list, text), Lit41, "add items to list");
        // The append must come first, so the stored list includes the new code.
        return runtime.callComponentMethod(Lit21, Lit38, LList.list2("history", list));
    }

    public Object Network1$OnDisconnect() throws Throwable {
        // Tells the user through Notifier1; the screen stays as it is.
        return runtime.callComponentMethod(Lit23, Lit40, LList.list1("No internet connection"));
    }
}
