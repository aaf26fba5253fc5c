/*
 * Adapts a theme color and whether one exists to MenuItemState. Minimum items and count both
 * return the raw color value, maximum items is always 0, and the second icon is always null. The
 * first icon is the color only when hasThemeColor is true and the WebAppNavigationBarThemeColor
 * flag is enabled; otherwise it is null. isEnabled reports hasThemeColor alone, without checking
 * that flag.
 */
package unnamed;

public final class WebAppThemeColorInfo implements MenuItemState {
    public final boolean hasThemeColor;
    public final int themeColor;

    public WebAppThemeColorInfo(int themeColor, boolean hasThemeColor) {
        this.themeColor = themeColor;
        this.hasThemeColor = hasThemeColor;
    }

    @Override
    public final int getMinimumItems() {
        return themeColor;
    }

    @Override
    public final int getMaximumItems() {
        return 0;
    }

    @Override
    public final Integer getFirstIcon() {
        if (hasThemeColor) {
            FeatureListState defaultState = FeatureLists.DEFAULT;
            if (FeatureFlags5.flagsInstance.isEnabled("WebAppNavigationBarThemeColor")) {
                return Integer.valueOf(themeColor);
            }
        }
        return null;
    }

    @Override
    public final Integer getSecondIcon() {
        return null;
    }

    @Override
    public final int getCount() {
        return themeColor;
    }

    @Override
    public final boolean isEnabled() {
        return hasThemeColor;
    }
}
