package org.chromium.ui.base;

/** The window that shows the tabs. */
public class WindowAndroid {
}
