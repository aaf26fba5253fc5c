package com.google.android.apps.chrome.glui.view;

import com.google.android.apps.chrome.glui.GLTabsLayout;

/**
 * Gives the renderer the layout to draw and takes its requests about the layouts' data.
 */
public interface GLLayoutProvider {
    /** @return The layout to draw, or null when none is shown. */
    GLTabsLayout getLayoutToRender();

    /** Frees the layouts' data once the view is hidden. */
    void cleanupLayout();

    /** Drops every texture after the GL context was lost and schedules them to be loaded again. */
    void deleteAllTexturesAndScheduleReload();
}
