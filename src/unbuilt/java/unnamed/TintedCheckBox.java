/*
 * Checkbox that, when attached and flagged for tinting, gives its button a four-state tint list
 * built from theme colors; an existing button tint is left as is, and the built list is cached in
 * tintList for later attaches.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

public final class TintedCheckBox extends CheckBoxBase {
    /**
     * Each row pairs enabled and checked; a negative attribute means that state must be absent,
     * and rows are matched in order against the color at the same index.
     */
    public static final int[][] CHECKBOX_STATES =
            new int[][] {
                new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
            };

    public ColorStateList tintList;
    public boolean needsTint;

    public TintedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.needsTint) {
            if (this.getButtonTintList() == null) {
                this.needsTint = true;
                ColorStateList tintList = this.tintList;
                // A list already held in tintList is reused; otherwise one is built from the theme
                // and cached.
                if (tintList == null) {
                    int[] colors = new int[4];

                    int colorPrimaryThemeValue = ThemeUtils.requireViewThemeValue(this, 2131034537);
                    int primaryColor =
                            ColorUtils3.getColorFromValue(this.getContext(), colorPrimaryThemeValue);

                    int colorOnSurfaceVariantThemeValue =
                            ThemeUtils.requireViewThemeValue(this, 2131034571);
                    int onSurfaceVariantColor =
                            ColorUtils3.getColorFromValue(
                                    this.getContext(), colorOnSurfaceVariantThemeValue);

                    int colorPrimaryContainerThemeValue =
                            ThemeUtils.requireViewThemeValue(this, 2131034614);
                    int primaryContainerColor =
                            ColorUtils3.getColorFromValue(
                                    this.getContext(), colorPrimaryContainerThemeValue);

                    // All four colors blend against primaryContainerColor: index 0 with
                    // primaryColor at factor 1.0, index 1 with onSurfaceVariantColor at 0.54,
                    // indices 2 and 3 with it at 0.38, so both disabled rows share one color.
                    int checkedEnabledColor =
                            ColorUtils3.blendAlpha(primaryContainerColor, primaryColor, 1.0f);
                    colors[0] = checkedEnabledColor;

                    int unselectedCheckedColor =
                            ColorUtils3.blendAlpha(
                                    primaryContainerColor, onSurfaceVariantColor, 0.54f);
                    colors[1] = unselectedCheckedColor;

                    int selectedDisabledColor =
                            ColorUtils3.blendAlpha(
                                    primaryContainerColor, onSurfaceVariantColor, 0.38f);
                    colors[2] = selectedDisabledColor;

                    int unselectedDisabledColor =
                            ColorUtils3.blendAlpha(
                                    primaryContainerColor, onSurfaceVariantColor, 0.38f);
                    colors[3] = unselectedDisabledColor;

                    // Color indices line up with CHECKBOX_STATES rows: checked-enabled,
                    // unchecked-enabled, checked-disabled, unchecked-disabled.
                    tintList = new ColorStateList(CHECKBOX_STATES, colors);
                    this.tintList = tintList;
                }

                this.setButtonTintList(tintList);
            }
        }
    }
}
