package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Window;

import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

/**
 * Provides utility methods for setting navigation bar color.
 */
public abstract class NavigationBarColorUtils {

    /**
     * Sets the navigation bar color based on the specified parameters.
     *
     * @param w                  The Window to apply the navigation bar color to.
     * @param intentHolder       The {@link BaseIntentHolder} containing color information.
     * @param context            The {@link Context} used for resource access.
     * @param isTransparent      Whether the navigation bar should be transparent.
     * @param navBarColorMgr     Manager for navigation bar color.
     * @param backgroundColor    The optional color used to decide whether a transparent bar is dark.
     */
    public static void applyNavigationBarColor(Window w, BaseIntentHolder intentHolder, Context context, boolean isTransparent,
                                               NavigationBarController navBarColorMgr, Integer backgroundColor) {
        boolean isDarkBackground = false;
        if (isTransparent) {
            Integer transparent = 0;
            if (backgroundColor != null && !ColorUtils4.isLightColor(backgroundColor.intValue())) {
                isDarkBackground = true;
            }
            setNavigationBarColors(w, transparent, transparent, /* navColorHasForegroundColor= */ true, isDarkBackground, navBarColorMgr);
            return;
        }

        Integer color = intentHolder.getColorProvider().getNavigationBarColor();
        Integer color2 = intentHolder.getColorProvider().getNavigationBarDividerColor();
        if (FeatureFlags17.customTabsFeature.isEnabled()) {
            CustomTabsConnection.getInstance();
        }
        if (color == null && navBarColorMgr != null) {
            if (navBarColorMgr.colorMode == 0) {
                color = ThemeAttributes.getColorAttribute(context.getTheme(),
                        android.R.attr.navigationBarColor);
                if (color == 0) {
                    color = ColorUtils3.getSurfaceColor(context,
                            ThemeUtils.getDimension(2131034614, context, "SemanticColorUtils"));
                }
            }
        }
        boolean navColorHasForegroundColor = !intentHolder.hasFixedNavigationBarIcons();
        boolean isDarkNavColor = (color != null && !ColorUtils4.isLightColor(color));
        if (color2 == null && color != null && isDarkNavColor) {
            color2 = context.getColor(2131165336);
        }
        setNavigationBarColors(w, color, color2, navColorHasForegroundColor, isDarkNavColor, navBarColorMgr);
    }

    /**
     * Sets the navigation bar colors on the window.
     *
     * @param w                           The window to set the navigation bar color on.
     * @param navigationBarColor          The color for the navigation bar.
     * @param navigationBarDividerColor   The color for the navigation bar divider.
     * @param navColorHasForegroundColor  Whether the navigation bar color has a foreground color.
     * @param isDarkNavColor              Whether the navigation bar color is dark.
     * @param navBarColorMgr              Manager for navigation bar color.
     */
    public static void setNavigationBarColors(
            Window w,
            Integer navigationBarColor,
            Integer navigationBarDividerColor,
            boolean navColorHasForegroundColor,
            boolean isDarkNavColor,
            NavigationBarController navBarColorMgr) {

        if (navigationBarColor == null) {
            if (navigationBarDividerColor != null) {
                if (navBarColorMgr != null) {
                    navBarColorMgr.setDividerColor(navigationBarDividerColor);
                } else {
                    w.setNavigationBarDividerColor(navigationBarDividerColor);
                }
            }

        } else {
            if (!navColorHasForegroundColor && isDarkNavColor) {
                // Darken the color to 60% of its brightness.
                float[] hsv = new float[3];
                Color.colorToHSV(navigationBarColor, hsv);
                hsv[2] *= 0.6F;
                navigationBarColor = Color.HSVToColor(hsv);
            }
            if (navBarColorMgr != null) {
                navBarColorMgr.setColor(navigationBarColor);
            } else {
                w.setNavigationBarColor(navigationBarColor);
            }

            if (navigationBarDividerColor != null) {
                if (navBarColorMgr != null) {
                    navBarColorMgr.setDividerColor(navigationBarDividerColor);
                } else {
                    w.setNavigationBarDividerColor(navigationBarDividerColor);
                }
            }

            if (navColorHasForegroundColor) {
                // Set navigation bar icon color.
                SystemBarUtils.setNavigationBarIconColor(w.getDecorView().getRootView(), isDarkNavColor);
            }
        }
    }
}
