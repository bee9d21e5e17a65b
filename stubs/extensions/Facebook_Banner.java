// Stand-in for the banner ad extension, which fetches ads from an ad service: no ad is fetched;
// AdLoaded and Error come in as events (lines of the start).
package extensions;

import com.google.appinventor.components.runtime.Component;

/** The banner ad. */
public class Facebook_Banner extends Component {
}
