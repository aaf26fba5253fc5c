/*
 * Applies one color to a part of a HubToolbarView chosen by the tintTarget code fixed at
 * construction, so each setTint2 call touches only that part. Code 0 filters the background of l0,
 * 1 sets the toolbar's own background color, 2 tints a drawable and refreshes c0, 3, 4 and any
 * code above 5 set image tint lists, and 5 only reads n0.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.chromium.chrome.browser.hub.HubToolbarView;

public final class HubToolbarTintSetter implements BackgroundSetter {
    public HubToolbarView hubToolbar;

    public final byte tintTarget;

    public HubToolbarTintSetter(byte tintTarget) {
        this.tintTarget = tintTarget;
    }

    @Override
    public final void setTint2(int c) {
        switch (this.tintTarget) {
            case 0 -> {
                // SRC mode replaces each drawn pixel with the color, so the background takes the
                // flat color c.
                PorterDuffColorFilter filter =
                        new PorterDuffColorFilter(c, PorterDuff.Mode.SRC);
                hubToolbar.l0.getBackground()
                        .setColorFilter(filter);
            }
            case 1 -> this.hubToolbar.setBackgroundColor(c);
            case 2 -> {
                Drawable tabTint = hubToolbar.u0;
                if (tabTint != null) {
                    Drawable drawable = tabTint;
                    // mutate() is called before tinting so the tint stays off other drawables that
                    // share this drawable's constant state; the early return skips the c0 update
                    // below.
                    drawable = drawable
                            .mutate();
                    drawable
                            .setTint(c);
                    hubToolbar.c0.invalidate();
                    return;
                }
                hubToolbar.c0.m0 = c;
                Drawable levelListDrawable =
                        hubToolbar.c0.l0;
                // A color of 0 clears the tint list instead of tinting, so the drawable shows its
                // own colors again.
                if (c != 0) {
                    levelListDrawable
                            .setTint(c);
                } else {
                    levelListDrawable
                            .setTintList(null);
                }
                hubToolbar.c0.r(false);
            }
            case 3 -> {
                ColorStateList tintList = ColorStateList.valueOf(c);
                hubToolbar.k0.setImageTintList(tintList);
            }
            case 4 -> {
                // One ColorStateList is shared by f0 and, when present, m0, so both show the same
                // tint.
                ColorStateList cc = ColorStateList.valueOf(c);
                hubToolbar.f0.setImageTintList(cc);
                ImageView imageView = hubToolbar.m0;
                if (imageView != null) {
                    imageView.setImageTintList(cc);
                }
            }
            case 5 -> {
                // Only requires the view to be present.
                hubToolbar.n0.getClass();
            }
            // Every code not matched above, including negatives and values over 5, tints j0.
            default -> {
                ColorStateList tintList =
                        ColorStateList.valueOf(c);
                hubToolbar.j0.setImageTintList(tintList);
            }
        }
    }
}
