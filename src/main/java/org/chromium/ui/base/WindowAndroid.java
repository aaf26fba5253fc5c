package org.chromium.ui.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The window that shows the tabs. */
public class WindowAndroid {
    private final WeakReference<Activity> mActivity;

    public WindowAndroid(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    /** The activity that shows the window, while it lives. */
    public WeakReference<Activity> t() {
        return mActivity;
    }
}
