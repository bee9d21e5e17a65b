// Stand-in for the component runtime's Notifier: an alert is printed.
package com.google.appinventor.components.runtime;

/** Messages to the user. */
public class Notifier extends Component {
    public void ShowAlert(String notice) {
        System.out.println("Alert: " + notice);
    }
}
