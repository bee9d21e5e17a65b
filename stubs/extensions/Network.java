// Stand-in for the network watcher extension: OnDisconnect comes in as an event (a line of the
// start).
package extensions;

import com.google.appinventor.components.runtime.Component;

/** Tells when the connection drops. */
public class Network extends Component {
}
