/*
 * Redraws a MaterialButton's overlay decorations from a property model. It first syncs the
 * button's checked state with the model's selected flag, then clears the overlay. It adds one
 * stroke drawable when checked and another when the view has focus. Both drawables are bounded to
 * the same resolved square size, and when checked each branch measures the touch target for the
 * checked state to place its stroke. Call it after model or focus changes; it ends by invalidating
 * the view so the overlay repaints.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import com.google.android.material.button.MaterialButton;

import org.chromium.ui.modelutil.PropertyModel;

public abstract class MaterialButtonOverlay {
    /**
     * State set used to look up the checked, checkable appearance of the touch target.
     */
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checkable, android.R.attr.state_checked};

    public static void updateOverlay(View view, PropertyModel model) {
        boolean checked = model.i(DiscoverKeys.IS_SELECTED);
        boolean focused = view.isFocused();
        MaterialButton button = (MaterialButton) view;
        ButtonBackgroundHelper helper = button.b0;
        helper.updatesEnabled = false;
        button.v(checked);

        ViewOverlay overlay = view.getOverlay();
        // Cleared first so repeated calls replace earlier strokes instead of stacking them.
        overlay.clear();
        int[] checkedState = CHECKED_STATE_SET;
        if (checked) {
            Resources resource = button.getResources();
            int size = AttributeResolver.resolveDimension(button.getContext(), 2131035468);
            int buttonLeftInset = helper.insetLeft;
            // A touch-target spec stored in the view tag overrides the button's own spec.
            TextureSpec textureSpec = (TextureSpec) button.getTag(R.id.material_touch_target_override_tag);
            if (textureSpec == null) {
                textureSpec = button.i();
            }
            RectMeasurer2 touchBoundsExpansion = textureSpec.forState(checkedState).measurer;
            // The measurer gives the checked-state diameter for a size-by-size square.
            float buttonDiameter = touchBoundsExpansion.measure(new RectF(0, 0, size, size));

            int gap = resource.getDimensionPixelSize(2131231226);
            int strokeWidth = resource.getDimensionPixelSize(2131231225);
            // Example: a diameter of 40.4 rounds to 40; with gap 4 and stroke width 2 the height
            // is 34 and the margin is insetLeft + 6.
            int strokeHeight = Math.round(buttonDiameter) - gap - strokeWidth;
            int strokeMargin = buttonLeftInset + gap + strokeWidth;

            Context context = button.getContext();
            // Tonal buttons use a different stroke color.
            int strokeColor = model.i(DiscoverKeys.IS_TONAL)
                ? context.getColor(2131168972)
                : context.getColor(2131165667);

            Drawable drawable = new StrokeDrawable(gap, strokeMargin, strokeColor, strokeHeight);
            drawable.setBounds(0, 0, size, size);
            overlay.add(drawable);
        }

        if (focused) {
            Resources resource = button.getResources();
            Context context = button.getContext();
            int size = AttributeResolver.resolveDimension(context, 2131035468);
            int buttonLeftInset = helper.insetLeft;
            int gap = resource.getDimensionPixelSize(2131231226);
            int strokeOffset = resource.getDimensionPixelSize(2131231224);
            // Example: insetLeft 12, offset 2 and gap 4 give 12 - 2 - 2 = 8; integer division
            // rounds an odd gap's half down.
            int strokeHeight = buttonLeftInset - strokeOffset - gap / 2;

            float strokeWidth;
            if (checked) {
                TextureSpec textureSpec = (TextureSpec) button.getTag(R.id.material_touch_target_override_tag);
                if (textureSpec == null) {
                    textureSpec = button.i();
                }
                RectMeasurer2 touchBoundsExpansion = textureSpec.forState(checkedState).measurer;
                float buttonDiameter = touchBoundsExpansion.measure(new RectF(0, 0, size, size));
                // Checked buttons extend the stroke past the measured diameter by the offset plus
                // half the gap.
                strokeWidth = buttonDiameter + strokeOffset + gap / 2f;
            } else {
                // Unchecked buttons use half the size, for example 24 when size is 48.
                strokeWidth = size / 2f;
            }

            int strokeColor = ColorUtils3.resolveColor(2131034586, context, "SemanticColorUtils");
            Drawable drawable = new StrokeDrawable(gap, strokeHeight, strokeColor, strokeWidth);
            drawable.setBounds(0, 0, size, size);
            overlay.add(drawable);
        }

        view.invalidate();
    }
}
