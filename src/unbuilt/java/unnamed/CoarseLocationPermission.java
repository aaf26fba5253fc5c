/*
 * Describes the coarse-location permission for a browser context by combining Android's location
 * permissions, the device location setting and native content-setting queries.
 * isSystemSettingEnabled gates the settings intent and both approximate-location paths.
 * isApproximateEnabled needs both the ApproximateGeolocationPermission flag and the constructor's
 * supportsApproximate. When approximate mode is on and coarse but not fine location is held, the
 * rationale and the approximate blocked message are shown, and the permission counts as allowed.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import org.chromium.components.permissions.PermissionUtil;
import org.chromium.content_public.browser.BrowserContextHandle;

public final class CoarseLocationPermission extends TypeMapper {
    /**
     * Whether this instance may use approximate location; it is combined with a feature flag in
     * isApproximateEnabled.
     */
    public final boolean supportsApproximate;

    public CoarseLocationPermission(BrowserContextHandle browserContextHandle, boolean supportsApproximate) {
        super(browserContextHandle, 8, "android.permission.ACCESS_COARSE_LOCATION");
        this.supportsApproximate = supportsApproximate;
    }

    /**
     * Reports the device-wide location setting through LocationHelper; the int is only an
     * intermediate value for the boolean.
     */
    @Override
    public final boolean isSystemSettingEnabled() {
        int i;
        LocationHelper.getInstance().getClass();
        if (LocationHelper.isSystemLocationEnabled()) {
            i = 1;
        } else {
            i = 0;
        }
        return i != 0;
    }

    /**
     * Returns null when location is already on, because there is nothing to change; otherwise it
     * returns an intent for the system location source settings.
     */
    @Override
    public final Intent getSettingsIntent() {
        if (isSystemSettingEnabled()) {
            return null;
        }
        LocationHelper.getInstance().getClass();
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Chooses between two message strings depending on whether the Android permission is already
     * held.
     */
    @Override
    public final String getDialogMessage(Context context) {
        Resources resources = context.getResources();
        if (hasAndroidPermission(context)) {
            return resources.getString(2132018133);
        }
        return resources.getString(2132018132);
    }

    /**
     * Uses the approximate-location text only when shouldShowApproximateMessage holds; otherwise
     * the superclass text is used.
     */
    @Override
    public final String getBlockedMessage(Context context, String str) {
        if (shouldShowApproximateMessage(context)) {
            return context.getString(2132018143);
        }
        return super.getBlockedMessage(context, str);
    }

    /**
     * The permission counts as granted when either the coarse or the fine Android location
     * permission is held.
     */
    @Override
    public final boolean isPermissionGranted(Context context, String str) {
        LocationHelper.getInstance().getClass();
        if (LocationHelper.hasPermission("android.permission.ACCESS_COARSE_LOCATION") || LocationHelper.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            return true;
        }
        return false;
    }

    /**
     * A rationale is needed when the Android permission is missing, or when approximate mode is on
     * and only coarse location is held; e.g. coarse granted, fine not, flag on returns true.
     */
    @Override
    public final boolean shouldShowRationale(Context context) {
        if (!hasAndroidPermission(context)) {
            return true;
        }
        if (!isApproximateEnabled()) {
            return false;
        }
        LocationHelper.getInstance().getClass();
        if (LocationHelper.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            return false;
        }
        return true;
    }

    /**
     * With the Android permission held and location on, the result is true only in approximate
     * mode without fine location. Otherwise two native queries on the browser context decide, and
     * either one alone allows it.
     */
    @Override
    public final boolean isPermissionAllowed(Context context) {
        if (hasAndroidPermission(context) && isSystemSettingEnabled()) {
            if (!isApproximateEnabled()) {
                return false;
            }
            LocationHelper.getInstance().getClass();
            if (LocationHelper.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                return false;
            }
            return true;
        } else if (N.ZIO(2, PermissionUtil.a(), this.browserContextHandle) || N.ZIO(3, PermissionUtil.a(), this.browserContextHandle)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when the ApproximateGeolocationPermission feature is on and this instance supports
     * approximate location.
     */
    public final boolean isApproximateEnabled() {
        if (NativeClockFlag.INSTANCE.isEnabled("ApproximateGeolocationPermission") && this.supportsApproximate) {
            return true;
        }
        return false;
    }

    /**
     * Mirrors the allowed path: approximate mode on, location setting on, Android permission held
     * and fine location not held.
     */
    public final boolean shouldShowApproximateMessage(Context context) {
        if (!isApproximateEnabled()) {
            return false;
        }
        if (!isSystemSettingEnabled() || !hasAndroidPermission(context)) {
            return false;
        }
        LocationHelper.getInstance().getClass();
        if (LocationHelper.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            return false;
        }
        return true;
    }
}
