/*
 * Holds one accessibility tree node in final fields, namely its properties, type id, commands run,
 * text, key and children, and exposes them through getters and a toString that prints every field.
 */
package com.google.android.libraries.elements.interfaces;

import java.util.ArrayList;

public final class AccessibilityElement {
    final AccessibilityProperties accessibilityProperties;
    final long typeId;
    final ArrayList commandsRun;
    final String text;
    final String key;
    final ArrayList children;

    /**
     * The lists are stored by reference, not copied, so later changes by the caller show through
     * getChildren and getCommandsRun.
     */
    public AccessibilityElement(AccessibilityProperties accessibilityProperties, long typeId, ArrayList commandsRun, String text, String key, ArrayList children) {
        this.accessibilityProperties = accessibilityProperties;
        this.typeId = typeId;
        this.commandsRun = commandsRun;
        this.text = text;
        this.key = key;
        this.children = children;
    }

    public AccessibilityProperties getAccessibilityProperties() {
        return accessibilityProperties;
    }

    public ArrayList getChildren() {
        return children;
    }

    public ArrayList getCommandsRun() {
        return commandsRun;
    }

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }

    public long getTypeId() {
        return typeId;
    }

    @Override
    public String toString() {
        // Each list is printed through its own toString, so children that are
        // AccessibilityElements expand recursively in the output.
        return "AccessibilityElement{accessibilityProperties=" + accessibilityProperties + ",typeId=" + typeId + ",commandsRun=" + commandsRun + ",text=" + text + ",key=" + key + ",children=" + children + "}";
    }
}
