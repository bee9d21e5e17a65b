// Stand-in for the list view extension: it keeps its Elements as a plain property; ElementClick
// comes in as an event (a line of the start).
package extensions;

import com.google.appinventor.components.runtime.Component;

/** A list of entries that can be tapped. */
public class ColinTreeListView extends Component {
}
