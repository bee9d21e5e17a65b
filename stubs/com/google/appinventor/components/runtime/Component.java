// Stand-in for the component runtime's Component, on a phone a view or a service of a screen:
// here it only keeps its properties.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** A part of a screen, known there by its name. */
public class Component {
    protected String name;
    /** The screen the component is on; its own for a screen. */
    Form form;
    private final Map<String, Object> properties = new HashMap<>();

    public Object get(String property) {
        return properties.get(property);
    }

    /** Sets a property and, once the screen has started, shows a change of it. */
    public void set(String property, Object value) {
        if (!Objects.equals(properties.put(property, value), value) && form.started) {
            System.out.println(name + "." + property + " = " + value);
        }
    }
}
