/*
 * Reports whether an Activity is in freestyle multi-window mode, looking up a platform feature
 * name, a window-mode getter and a policy flag by reflection at run time. Any reflective step that
 * fails yields false.
 */
package com.google.android.apps.chrome.multiwindow;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.chrome.browser.multiwindow.MultiWindowUtils;

/**
 * Utility class to get multi-window state info.
 */
public class MultiWindowUtilsInternal extends MultiWindowUtils {
    /**
     * @return Returns true if the Activity is currently in multi-window mode.
     */
    @Override
    public boolean isMultiWindow(Activity activity) {
        if (activity == null) return false;

        try {
            PackageManager pm = activity.getPackageManager();
            // get(null) reads the static field, and its String value, not the field name, is the
            // feature checked.
            String featureField = (String) pm.getClass().getField("FEATURE_MULTIWINDOW").get(null);
            if (!pm.hasSystemFeature(featureField)) return false;

            Method getWindowsMode = activity.getClass().getMethod("getWindowMode");
            int windowMode = ((Integer) getWindowsMode.invoke(activity)).intValue();

            Class<?> wmPolicy = Class.forName("android.view.WindowManagerPolicy");
            Field windowModeFreestyle = wmPolicy.getField("WINDOW_MODE_FREESTYLE");
            // The mode is tested as a bit set, so any mode with the freestyle bit set returns
            // true, whatever other bits it carries.
            if ((windowMode & ((Integer) windowModeFreestyle.get(null)).intValue()) != 0) {
                return true;
            }

            return false;
        } catch (NoSuchFieldException | IllegalAccessException
                | IllegalArgumentException | NoSuchMethodException
                | InvocationTargetException | ClassNotFoundException e) {
            // Reflective failures are reported as not in multi-window rather than thrown to the
            // caller.
            return false;
        }
    }
}
