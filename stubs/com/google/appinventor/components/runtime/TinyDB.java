// Stand-in for the component runtime's TinyDB, which keeps its values on the phone: here they
// are kept in memory for the run.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

/** Values saved under tags, shared by every screen. */
public class TinyDB extends Component {
    static final Map<String, Object> values = new HashMap<>();

    public void StoreValue(String tag, Object valueToStore) {
        values.put(tag, valueToStore);
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) {
        return values.getOrDefault(tag, valueIfTagNotThere);
    }
}
