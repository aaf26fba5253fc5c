/*
 * Picks a selected or unselected background for a view. With the aurora button color flag on,
 * fixed drawables are used; otherwise the discount badge drawable is reused, tinted white when
 * selected.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public abstract class BackgroundStyler {
    /**
     * z is the selected state: true gives the selected card background or the white badge, false
     * gives the empty drawable or the plain badge.
     */
    public static void applyBackgroundStyle(Context context, View view, boolean z) {
        if (z) {
            if (NtpAuroraFlags.isAuroraButtonColorEnabled()) {
                view.setBackground(context.getDrawable(R.drawable.tab_grid_dialog_selected_card_background));
                return;
            } else {
                applyBackgroundDrawable(context, view, true);
                return;
            }
        }
        if (NtpAuroraFlags.isAuroraButtonColorEnabled()) {
            view.setBackground(context.getDrawable(R.drawable.empty_drawable));
        } else {
            applyBackgroundDrawable(context, view, false);
        }
    }

    public static void applyBackgroundDrawable(Context context, View view, boolean z) {
        Drawable drawable = context.getDrawable(R.drawable.discount_badge_background);
        if (z) {
            if (drawable != null) {
                // mutate() gives this view its own drawable state, so the white color does not
                // spread to other users of the resource; the cast throws if the resource is not a
                // GradientDrawable.
                GradientDrawable mutate = (GradientDrawable) drawable.mutate();
                mutate.setColor(Color.WHITE);
                view.setBackground(mutate);
                return;
            }
            // In the selected case a missing drawable leaves the old background in place.
            return;
        }
        // In the unselected case a null drawable is passed through, which clears the view's
        // background.
        view.setBackground(drawable);
    }
}
