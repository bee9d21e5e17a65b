/*
 * Runs the history screen: the constructor registers the global list, seven components, the
 * after-creation property thunks and eight event handlers with Form, whose $define later creates
 * the components in that order and runs those thunks. Initialize reads the codes saved under the
 * TinyDB tag history, the tag the scan screen stores to, and fills the list view newest first. A
 * tap on an entry shows the text that the list view holds at that position. Back, the Back label
 * and the arrangement around it all close this screen.
 */
package io.zaldatec.ubaidssm.lasttry;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.youngandroid.runtime;

import extensions.ColinTreeListView;
import extensions.Facebook_Banner;
import extensions.Network;

import gnu.lists.LList;
import gnu.mapping.Symbol;

/**
 * The history screen: lists every saved code, newest first; a tap on one shows it, and Back
 * returns to the scan screen. Its frame, history$frame, routes each selector to a member here.
 */
public class history extends Form {
    /**
     * The screen's own name; $define binds the screen under it, which lets each component
     * registered with Lit0 as its container find the screen.
     */
    static final Symbol Lit0 = Symbol.valueOf("history");
    static final Symbol Lit1 = Symbol.valueOf("Title");
    static final Symbol Lit2 = Symbol.valueOf("AlignHorizontal");
    /** The global list of the saved codes, oldest first. */
    static final Symbol Lit3 = Symbol.valueOf("g$list");
    static final Symbol Lit4 = Symbol.valueOf("BackgroundColor");
    static final Symbol Lit5 = Symbol.valueOf("Scrollable");
    static final Symbol Lit6 = Symbol.valueOf("TitleVisible");
    static final Symbol Lit7 = Symbol.valueOf("Sizing");
    static final Symbol Lit8 = Symbol.valueOf("Facebook_Banner1");
    static final Symbol Lit9 = Symbol.valueOf("Visible");
    static final Symbol Lit10 = Symbol.valueOf("Width");
    static final Symbol Lit11 = Symbol.valueOf("ColinTreeListView1");
    static final Symbol Lit12 = Symbol.valueOf("Height");
    static final Symbol Lit13 = Symbol.valueOf("TinyDB1");
    static final Symbol Lit14 = Symbol.valueOf("Namespace");
    static final Symbol Lit15 = Symbol.valueOf("Notifier1");
    static final Symbol Lit16 = Symbol.valueOf("NotifierLength");
    static final Symbol Lit17 = Symbol.valueOf("Horizontal_Arrangement2");
    static final Symbol Lit18 = Symbol.valueOf("AlignVertical");
    static final Symbol Lit19 = Symbol.valueOf("Label3");
    static final Symbol Lit20 = Symbol.valueOf("Text");
    static final Symbol Lit21 = Symbol.valueOf("FontSize");
    static final Symbol Lit22 = Symbol.valueOf("TextColor");
    static final Symbol Lit23 = Symbol.valueOf("Network1");
    static final Symbol Lit24 = Symbol.valueOf("text");
    static final Symbol Lit25 = Symbol.valueOf("number");
    static final Symbol Lit26 = Symbol.valueOf("boolean");
    static final Symbol Lit27 = Symbol.valueOf("list");
    static final Symbol Lit28 = Symbol.valueOf("Elements");
    static final Symbol Lit29 = Symbol.valueOf("GetValue");
    static final Symbol Lit30 = Symbol.valueOf("ShowAlert");
    /**
     * Argument types of the length of list primitive used in Initialize.
     */
    static final LList Lit31 = LList.list1(Lit27);
    /** The names of the local list and of the index, for the unbound-variable message. */
    static final Symbol Lit47 = Symbol.valueOf("name");
    static final Symbol Lit48 = Symbol.valueOf("index");
    /** The argument types of select list item and of add items to list. */
    static final LList Lit49 = LList.list2(Lit27, Lit25);
    static final LList Lit50 = LList.list2(Lit27, Symbol.valueOf("any"));

    public history() {
        // With 2 as the first selector, the form procedures sit at 2 to 19 but leave out 6 and 18,
        // and the global list's thunk uses 18, one of those two.
        super(new history$frame(), 2);
        ((history$frame) frame).$main = this;
        // Initialize, dispatched after $define, replaces this starting value with the saved list.
        addToGlobalVars(Lit3, thunk(18));
        addToComponents(Lit0, Facebook_Banner.class, Lit8, thunk(28));
        addToComponents(Lit0, ColinTreeListView.class, Lit11, thunk(30));
        addToComponents(Lit0, TinyDB.class, Lit13, thunk(32));
        addToComponents(Lit0, Notifier.class, Lit15, thunk(33));
        addToComponents(Lit0, HorizontalArrangement.class, Lit17, thunk(34));
        // Label3 sits inside Horizontal_Arrangement2, and $define looks the container up while
        // creating Label3, so this registration must follow the arrangement's.
        addToComponents(Lit17, Label.class, Lit19, thunk(41));
        // Boolean.FALSE takes the place of a thunk: $define creates Network1 but runs no init
        // thunk for it.
        addToComponents(Lit0, Network.class, Lit23, Boolean.FALSE);
        // The selectors of lambda3 to lambda23 that no component takes as its init thunk.
        for (int selector : new int[] {20, 21, 22, 23, 24, 25, 29, 31, 35, 36, 37, 40, 43, 44}) {
            addToFormDoAfterCreation(thunk(selector));
        }
        defineEvent("history", "BackPressed", 26, 0);
        defineEvent("history", "Initialize", 27, 0);
        // The 1 makes the handler take exactly the message argument; a dispatch with any other
        // count is reported as an error.
        defineEvent("Facebook_Banner1", "Error", 38, 1);
        defineEvent("Facebook_Banner1", "AdLoaded", 39, 0);
        // Both the arrangement and the Label3 inside it are bound, so a tap on either goes back.
        defineEvent("Horizontal_Arrangement2", "Click", 42, 0);
        defineEvent("Label3", "Click", 45, 0);
        defineEvent("ColinTreeListView1", "ElementClick", 46, 1);
        defineEvent("Network1", "OnDisconnect", 47, 0);
    }

    static Object lambda2() {
        return new LList();
    }

    static Object lambda3() {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit1, "History", Lit24);
    }

    static Object lambda4() {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit2, 3, Lit25);
    }

    static Object lambda5() {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit4, -1, Lit25);
    }

    static Object lambda6() {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit5, Boolean.FALSE, Lit26);
    }

    static Object lambda7() {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit6, Boolean.FALSE, Lit26);
    }

    static Object lambda8() {
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit7, "Responsive", Lit24);
    }

    static Object lambda10() {
        // The banner stays hidden until an ad loads; AdLoaded shows it and Error hides it again.
        return runtime.setAndCoerceProperty$Ex(Lit8, Lit9, Boolean.FALSE, Lit26);
    }

    static Object lambda11() {
        return runtime.setAndCoerceProperty$Ex(Lit8, Lit10, -2, Lit25);
    }

    static Object lambda12() {
        return runtime.setAndCoerceProperty$Ex(Lit11, Lit10, -2, Lit25);
    }

    static Object lambda13() {
        return runtime.setAndCoerceProperty$Ex(Lit11, Lit12, -2, Lit25);
    }

    static Object lambda14() {
        // The same namespace as the scan screen's TinyDB1, so the codes stored there under history
        // are read here.
        return runtime.setAndCoerceProperty$Ex(Lit13, Lit14, "TinyDB1", Lit24);
    }

    static Object lambda15() {
        return runtime.setAndCoerceProperty$Ex(Lit15, Lit16, 1, Lit25);
    }

    static Object lambda16() {
        return runtime.setAndCoerceProperty$Ex(Lit17, Lit2, 3, Lit25);
    }

    static Object lambda17() {
        return runtime.setAndCoerceProperty$Ex(Lit17, Lit18, 2, Lit25);
    }

    static Object lambda18() {
        return runtime.setAndCoerceProperty$Ex(Lit17, Lit4, -14575885, Lit25);
    }

    static Object lambda19() {
        return runtime.setAndCoerceProperty$Ex(Lit17, Lit12, 60, Lit25);
    }

    static Object lambda20() {
        return runtime.setAndCoerceProperty$Ex(Lit17, Lit10, -2, Lit25);
    }

    static Object lambda21() {
        // The Back label's text; its Click handler closes the screen.
        return runtime.setAndCoerceProperty$Ex(Lit19, Lit20, "Back", Lit24);
    }

    static Object lambda22() {
        return runtime.setAndCoerceProperty$Ex(Lit19, Lit21, 20, Lit25);
    }

    static Object lambda23() {
        return runtime.setAndCoerceProperty$Ex(Lit19, Lit22, -1, Lit25);
    }

    public Object history$BackPressed() {
        // The hardware Back does what a tap on the Back arrangement does.
        return Horizontal_Arrangement2$Click();
    }

    /**
     * Reads the saved list into the global list, then builds the local list name from it, last
     * code first, through the history$frame0 closure, and lists that.
     */
    public Object history$Initialize() throws Throwable {
        // GetValue's second argument is the default, so an empty list comes back when nothing has
        // been saved under history yet.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit3,
                runtime.callComponentMethod(Lit13, Lit29, LList.list2("history", new LList())));
        // A new closure on each Initialize holds a fresh local list name, which the loop fills.
        history$frame0 closure = new history$frame0();
        closure.$name = new LList();
        // The list's length is where the loop starts; with nothing saved it is 0.
        Object length = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St)),
                Lit31, "length of list");
        // Counts from the length down to 1 by -1: for [alpha, beta] the closure's function runs
        // for 2 then 1, putting beta before alpha; for length 0 the start is already below the end
        // 1, so it never runs.
        runtime.yailForRange(closure.lambda$Fn8, length, 1, -1);
        // Only the list view gets the reversed order; the global list keeps the oldest code first.
        return runtime.setAndCoerceProperty$Ex(Lit11, Lit28, closure.$name, Lit27);
    }

    public Object Facebook_Banner1$Error(Object message) {
        // A failed ad load hides the banner; the message is not used.
        return runtime.setAndCoerceProperty$Ex(Lit8, Lit9, Boolean.FALSE, Lit26);
    }

    public Object Facebook_Banner1$AdLoaded() {
        return runtime.setAndCoerceProperty$Ex(Lit8, Lit9, Boolean.TRUE, Lit26);
    }

    public Object Horizontal_Arrangement2$Click() {
        // Closes this screen only; the screen under it becomes active again, or the app closes if
        // none is left.
        return runtime.closeScreen();
    }

    public Object Label3$Click() {
        return Horizontal_Arrangement2$Click();
    }

    /** Shows the entry tapped, counted from 1 in the order listed. */
    public Object ColinTreeListView1$ElementClick(Object index) throws Throwable {
        // Reads the item back from the list view's Elements, not from the global list, so index 1
        // is the newest code; Lit49 coerces the index to a number, and an index past the end, such
        // as 5 of 2 entries, raises an error that the dispatcher prints instead of an alert.
        return runtime.callComponentMethod(Lit15, Lit30, LList.list1(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.getProperty(Lit11, Lit28), index), Lit49, "select list item")));
    }

    public Object Network1$OnDisconnect() throws Throwable {
        // Only an alert; nothing on the screen changes.
        return runtime.callComponentMethod(Lit15, Lit30, LList.list1("No internet connection"));
    }
}
