/*
 * Static wrappers over the platform View calls for state descriptions and content-capture
 * importance, so callers reach these APIs through one class.
 */
package unnamed;

import android.view.View;

public abstract class ViewAccessibilityUtil {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static void makeContentCaptureImportant(View view) {
        view.setImportantForContentCapture(1);
    }

    public static void setStateDescription(CharSequence charSequence, View view) {
        view.setStateDescription(charSequence);
    }
}
