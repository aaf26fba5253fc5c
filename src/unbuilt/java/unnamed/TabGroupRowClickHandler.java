/*
 * Runs one of three optional actions for a property model row. It reads an int from the model
 * under TypeRegistry3.UNKNOWN_TYPE and compares it with three fixed values; a match runs the
 * matching Runnable if that Runnable is set. Any other value, or a null Runnable, does nothing.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class TabGroupRowClickHandler implements ViewBinder4 {
    public Runnable primaryAction;
    public Runnable secondaryAction;
    public Runnable tertiaryAction;

    @Override
    public final void bind (View view, PropertyModel model) {
        int viewId;
        Runnable primary;
        Runnable secondary;
        Runnable tertiary;

        primary = this.primaryAction;
        secondary = this.secondaryAction;
        tertiary = this.tertiaryAction;

        // The three literals are compared in order and at most one branch runs.
        viewId = model.e(TypeRegistry3.UNKNOWN_TYPE);

        if (viewId == 2132020812) {
            if (primary != null) {
                primary.run();
            }
        }
        else {
            if (viewId == 2132019205) {
                if (secondary != null) {
                    secondary.run();
                }
            }
            else {
                if (viewId == 2132020117) {
                    if (tertiary != null) {
                        tertiary.run();
                    }
                }
            }
        }
    }
}
