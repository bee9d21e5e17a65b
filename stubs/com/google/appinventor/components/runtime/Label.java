// Stand-in for the component runtime's Label: its text and looks are plain properties.
package com.google.appinventor.components.runtime;

/** A text on a screen. */
public class Label extends Component {
}
