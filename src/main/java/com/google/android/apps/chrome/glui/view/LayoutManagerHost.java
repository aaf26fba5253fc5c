package com.google.android.apps.chrome.glui.view;

import android.content.Context;

import com.google.android.apps.chrome.glui.GLLayoutHost;
import com.google.android.apps.chrome.glui.GLTabsLayout;

/**
 * The view a {@link LayoutManager} shows its layouts in.
 */
public interface LayoutManagerHost extends GLExecutor {
    Context getContext();

    int getWidth();

    int getHeight();

    void requestRender();

    void show();

    void hide();

    boolean isPaused();

    GLLayoutHost getGLLayoutHost();

    /** @return What the manager calls to drive {@code layout}, on the thread the layout needs. */
    LayoutAction createLayoutAction(GLTabsLayout layout);
}
