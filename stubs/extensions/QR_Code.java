// Stand-in for the QR code reader extension, which works the phone's camera: Scan only says that
// the camera is open; what it reads comes in as the GotResponse event (a line of the start).
package extensions;

import com.google.appinventor.components.runtime.Component;

/** The QR code reader. */
public class QR_Code extends Component {
    public void Scan() {
        System.out.println(name + ": the camera is open");
    }
}
