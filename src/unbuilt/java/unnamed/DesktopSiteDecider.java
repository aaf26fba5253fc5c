/*
 * Decides whether a page should be requested in its desktop form. A command-line switch forces
 * yes. Otherwise a per-site native check can force yes unless the window is narrow. Failing that,
 * a device-wide default applies only when every gate passes: display id, screen size, feature
 * flag, manufacturer list, site check and no stored user choice. The manufacturer result is worked
 * out once and kept in a static byte that all calls share.
 */
package unnamed;

import J.N;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

import org.chromium.base.CommandLine;
import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.display.DisplayAndroidManager;
import org.chromium.url.GURL;

public abstract class DesktopSiteDecider {
    // 0 = not yet computed, 1 = off for this manufacturer, 2 = on for this manufacturer.
    public static byte sIsRequestDesktopSiteGlobalSettingByManufacturerOn;

    public static boolean shouldRequestDesktopSite(Profile profile, GURL gURL, Context context) {
        boolean bl = CommandLine.d.c("request-desktop-sites");
        if (bl) {
            return true;
        }
        // A null URL skips the site check and goes straight to the device-wide rules.
        if (gURL != null && N.IIOOO(69, profile, gURL, gURL) == 1) {
            // A window narrower than 600dp overrides the site's desktop setting.
            boolean narrowWindow = false;
            // The width check runs only when DeviceInfo.d() is false, the profile's window-setting
            // pref is on and the second native check for this URL passes; otherwise the site
            // result alone returns true.
            if (!DeviceInfo.d() && ProfilePrefs.forProfile(profile).getBoolean("desktop_site.window_setting") && N.ZIOOO(1, 69, profile, gURL, gURL)) {
                Activity activity = AppContextHolder.activityFromContext(context);
                int n = activity != null && activity.getWindow() != null ? activity.getWindow().getAttributes().width : -1;
                Display display = DisplayAndroidManager.c(context);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);
                // A window width of zero or less, including the -1 used when there is no activity
                // or window, falls back to the full display width.
                int n2 = n <= 0 ? displayMetrics.widthPixels : n;
                // For example, 1080 px at density 2.625 is about 411 dp, which is narrow, so the
                // code falls through to the device-wide rules; 1600 px at density 2.0 is 800 dp,
                // so the method returns true.
                narrowWindow = (float)n2 / displayMetrics.density < 600.0f;
            }
            if (!narrowWindow) {
                return true;
            }
        }
        if (DisplayAndroidManager.c(context).getDisplayId() == 0) return false;
        if (DisplaySizes.getScreenSizeInches(DisplayLookup.getForContext(context)) < 10.0) return false;
        if (!FeatureFlags.requestDesktopSiteDefaults.isEnabled()) return false;
        int state = sIsRequestDesktopSiteGlobalSettingByManufacturerOn;
        // Worked out only on the first call; later calls reuse the cached 1 or 2 without reading
        // the flag again.
        if (state == 0) {
            HashSet<String> manufacturers = new HashSet<>();
            String manufacturerList = FeatureFlags.requestDesktopSiteDefaultsManufacturers.getValue();
            if (!TextUtils.isEmpty(manufacturerList)) {
                Collections.addAll(manufacturers, manufacturerList.split(","));
            }
            // An empty or missing list turns the default on for every manufacturer. Entries are
            // split on commas and not otherwise changed, and the manufacturer is lowercased, so
            // with "x,y" a manufacturer "X" gives 2 and "Z" gives 1.
            state = !manufacturers.isEmpty() && !manufacturers.contains(Build.MANUFACTURER.toLowerCase(Locale.US)) ? 1 : 2;
            sIsRequestDesktopSiteGlobalSettingByManufacturerOn = (byte)state;
        }
        if (state != 2) return false;
        if (gURL != null && !N.ZIOOO(1, 69, profile, gURL, gURL)) return false;
        // Any stored value under this key, true or false, counts as an explicit user choice, so
        // the default is not applied.
        if (ChromeSharedPreferences.getInstance().contains("Chrome.RequestDesktopSiteGlobalSetting.UserEnabled")) return false;
        return true;
    }
}
