package com.google.android.apps.chrome.utilities;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Helpers over views.
 */
public class ViewUtilities {
    private ViewUtilities() {}

    /**
     * @return Whether the soft keyboard covers part of the activity's window: the visible frame
     *         then ends well above the bottom of the window.
     */
    public static boolean isKeyboardShowing(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int covered = root.getRootView().getHeight() - visible.bottom;
        return covered > 100 * activity.getResources().getDisplayMetrics().density;
    }
}
