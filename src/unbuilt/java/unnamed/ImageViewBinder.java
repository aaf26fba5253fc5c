/*
 * Shows or hides an optional ImageView from two model entries: a boolean flag and a supplier that
 * can suppress the view.
 */
package unnamed;

import android.widget.ImageView;

import org.chromium.ui.modelutil.PropertyModel;

public abstract class ImageViewBinder {
    public static void updateIconVisibility(PropertyModel model, ImageView v) {
        // A null view makes the call do nothing, and a null supplier counts as not suppressed.
        if (v != null) {
            CallbackSupplier s = (CallbackSupplier) model.h(TypeDescriptors.descriptor15);

            boolean suppressed = false;
            if (s != null) {
                if ((boolean) s.get()) {
                    suppressed = true;
                } else {
                    suppressed = false;
                }
            }

            // either show or hide it depending on visibility
            boolean visibility = model.i(TypeDescriptors.descriptor14);
            // 8 is View.GONE and 0 is View.VISIBLE. A true flag with a supplier returning false
            // gives 0, a false flag gives 8 regardless of the supplier, and a supplier returning
            // true gives 8.
            int visibilityResult = !visibility || suppressed ? 8 : 0;
            v.setVisibility(visibilityResult);
        }
    }
}
