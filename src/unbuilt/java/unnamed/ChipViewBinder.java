/*
 * Pushes one changed model property onto a ChipView, choosing the branch by comparing the key
 * object by identity. Icon and tint share a branch, so a change to either redraws the icon with
 * the current value of both. A zero icon clears the icon, and a selected chip swaps in a fixed
 * icon resource. A zero max text width means no limit and no ellipsis.
 */
package unnamed;

import android.text.TextUtils;

import org.chromium.base.Callback;
import org.chromium.components.browser_ui.widget.chips.ChipView;
import org.chromium.ui.modelutil.PropertyModel;

public abstract class ChipViewBinder {
    public static void bind(PropertyModel model, ChipView chip, TextHolder propertyKey) {
        // Keys are matched with ==, so only the exact key instances from ModelKeys reach a branch;
        // unknown keys do nothing.
        if (ModelKeys.ON_CLICK == propertyKey) {
            // The listener keeps the model rather than a fixed action, so it acts on whatever the
            // model holds at click time.
            ModelClickListener2 listener = new ModelClickListener2();
            listener.model = model;
            chip.setOnClickListener(listener);
        } else if (ModelKeys.CONTENT_DESCRIPTION == propertyKey) {
            chip.V.setContentDescription((CharSequence) model.h(ModelKeys.CONTENT_DESCRIPTION));
        } else if (ModelKeys.ENABLED == propertyKey) {
            chip.setEnabled(model.i(ModelKeys.ENABLED));
        } else if (ModelKeys.ICON == propertyKey || ModelKeys.APPLY_ICON_TINT == propertyKey) {
            int iconResId = model.e(ModelKeys.ICON);
            if (iconResId != 0) {
                // The SELECTED key is checked for presence first, so models built without it keep
                // their own icon.
                if (model.j().contains(ModelKeys.SELECTED) && model.i(ModelKeys.SELECTED)) {
                    iconResId = 2131297184;
                }
                // The tint flag is passed with the icon, so icon and tint are applied in one call.
                chip.b(iconResId, model.i(ModelKeys.APPLY_ICON_TINT));
            } else {
                chip.b(0, false);
            }
        } else if (ModelKeys.NO_BINDING == propertyKey) {
            // This key has no view binding.
        } else if (ModelKeys.TEXT_APPEARANCE == propertyKey) {
            chip.V.setTextAppearance(model.e(ModelKeys.TEXT_APPEARANCE));
        } else if (ModelKeys.SELECTED == propertyKey) {
            chip.setSelected(model.i(ModelKeys.SELECTED));
        } else if (ModelKeys.CALLBACK == propertyKey) {
            chip.q0 = (Callback) model.h(ModelKeys.CALLBACK);
        } else if (ModelKeys.TEXT == propertyKey) {
            chip.V.setText((CharSequence) model.h(ModelKeys.TEXT));
        } else if (ModelKeys.TEXT_MAX_WIDTH == propertyKey) {
            int maxWidth = model.e(ModelKeys.TEXT_MAX_WIDTH);
            // Zero removes the limit: ellipsis off and max width set to Integer.MAX_VALUE; any
            // other value, such as 200, truncates at the end beyond that width.
            if (maxWidth == 0) {
                chip.V.setEllipsize(null);
                chip.V.setMaxWidth(Integer.MAX_VALUE);
            } else {
                chip.V.setEllipsize(TextUtils.TruncateAt.END);
                chip.V.setMaxWidth(maxWidth);
            }
        }
    }
}
