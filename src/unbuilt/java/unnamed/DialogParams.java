/*
 * Field-only holder that groups an activity, a window, a property model, a title, bottom sheet
 * content and positive and negative callbacks; it has no logic.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

/**
 *
 * Dialog parameters holder.
 *
 */
public final class DialogParams {
    public FragmentActivity activity;
    public WindowAndroid window;
    public PropertyModel model;
    public String title;
    public BottomSheetContent2 sheet;
    public Runnable positiveAction;
    public Runnable negativeAction;
}
