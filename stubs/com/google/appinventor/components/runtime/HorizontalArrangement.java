// Stand-in for the component runtime's HorizontalArrangement: its looks are plain properties.
package com.google.appinventor.components.runtime;

/** A row that holds other components. */
public class HorizontalArrangement extends Component {
}
