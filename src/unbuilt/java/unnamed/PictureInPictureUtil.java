/*
 * Decides whether picture-in-picture is available and whether an intent holder qualifies for a tab
 * action. isPictureInPictureSupported checks a restriction first, then computes support once and
 * caches it in pipSupportCache, so later calls reuse that answer even if device state changes. A
 * restricted context returns false without reading or filling the cache. isEligibleForTabAction is
 * a check over the holder's properties alone.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

import org.chromium.base.SysUtils;

public abstract class PictureInPictureUtil {
    /**
     * Filled from the comma-separated denylist parameter only during a first computation that
     * passes the system checks; it stays null otherwise.
     */
    public static HashSet pipAllowlist = null;
    public static Boolean pipSupportCache = null;

    public static boolean isPictureInPictureSupported(Context context) {
        if (PermissionUtil2.isRestricted(context)) {
            return false;
        }
        boolean supported;
        Boolean bool = pipSupportCache;
        if (bool != null) {
            supported = bool.booleanValue();
        } else {
            boolean z = false;
            // A mode other than MODE_ALLOWED, low-RAM per SysUtils.b(), or a missing feature
            // leaves support false.
            if (!SysUtils.b() && context.getPackageManager().hasSystemFeature("android.software.picture_in_picture") && ((AppOpsManager) context.getSystemService("appops")).checkOpNoThrow("android:picture_in_picture", context.getApplicationInfo().uid, context.getPackageName()) == AppOpsManager.MODE_ALLOWED) {
                pipAllowlist = new HashSet();
                String dJ4 = FeatureFlags17.PIP_DENYLIST_PARAM.getValue();
                if (!TextUtils.isEmpty(dJ4)) {
                    // Entries are kept exactly as split, not trimmed or lowercased, so they must
                    // already be lowercase with no spaces to match the lowercased manufacturer or
                    // brand.
                    Collections.addAll(pipAllowlist, dJ4.split(","));
                }
                z = true;
                // On Android 11, listed manufacturers and brands are excluded.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                    HashSet hashSet = pipAllowlist;
                    String str = Build.MANUFACTURER;
                    Locale locale = Locale.US;
                    if (hashSet.contains(str.toLowerCase(locale)) || pipAllowlist.contains(Build.BRAND.toLowerCase(locale))) {
                        z = false;
                    }
                }
            }
            pipSupportCache = Boolean.valueOf(z);
            supported = z;
        }
        return supported;
    }

    public static boolean isEligibleForTabAction(BaseIntentHolder baseIntentHolder) {
        // Returns false when the holder is destroyed, has tab type 7 or launch type 9, is a custom
        // tab or from external, carries a fedcm id extra other than -1, or is a CustomTabConfig;
        // true otherwise.
        return (baseIntentHolder.isDestroyed() || baseIntentHolder.getTabType() == 7 || baseIntentHolder.getLaunchType() == 9 || baseIntentHolder.isCustomTab() || baseIntentHolder.isFromExternal() || (baseIntentHolder.hasFedcmId() && FlagUtil.getIntExtra(baseIntentHolder.getIntent(), "org.chromium.chrome.browser.fedcm_id", -1) != -1) || (baseIntentHolder instanceof CustomTabConfig)) ? false : true;
    }
}
