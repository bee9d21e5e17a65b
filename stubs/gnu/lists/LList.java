// Stand-in for the old procedure runtime's LList (Kawa before 3.x); it also serves as the list
// that the component runtime's list primitives build and change.
package gnu.lists;

import java.util.ArrayList;

/** A list of values. */
public class LList extends ArrayList<Object> {
    public static LList list1(Object x1) {
        LList list = new LList();
        list.add(x1);
        return list;
    }

    public static LList list2(Object x1, Object x2) {
        LList list = list1(x1);
        list.add(x2);
        return list;
    }
}
