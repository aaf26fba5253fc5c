/*
 * Static checks that decide whether edge-to-edge drawing applies to the app, a tab, or a window,
 * combining the API level, feature flags, device matchers and the shape of window insets.
 * isEdgeToEdgeEnabled requires platform support, target-SDK enforcement and an enabled flag, in
 * that order. isEnforcedByTargetSdk computes its target-SDK answer once and keeps it in a static
 * field. recordEdgeToEdgeStatus repeats similar checks but logs a histogram reason for each
 * failing one before logging the final status.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.Window;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.base.DeviceFormFactor;

public abstract class EdgeToEdgeUtils {
    /**
     * Null until isEnforcedByTargetSdk first reaches its non-forced branch; after that the cached
     * answer is reused for the life of the process.
     */
    public static Boolean targetSdkEnforcesEdgeToEdge;

    /**
     * True only when left or right side insets exist but the type-64 insets are zero or less on
     * bottom, left and right; a null argument gives false.
     */
    public static boolean hasNoBottomInsets(WindowInsetsCompat2 windowInsetsCompat) {
        if (windowInsetsCompat == null || !hasNonZeroSideInsets(windowInsetsCompat)) {
            return false;
        }
        Insets2 insets = windowInsetsCompat.insets.getInsets(64);
        return insets.bottom <= 0 && insets.left <= 0 && insets.right <= 0;
    }

    public static boolean hasNonZeroSideInsets(WindowInsetsCompat2 windowInsetsCompat) {
        InsetsCollection insetsCollection = windowInsetsCompat.insets;
        Insets2 insets = insetsCollection.getInsets(32);

        Insets2 gestureInsets = insetsCollection.getInsets(16);
        Insets2 maxInsets = Insets2.max(gestureInsets, insets);
        // Only the sides of the combined insets are tested; top and bottom never affect the
        // result.
        return maxInsets.left > 0 || maxInsets.right > 0;
    }

    /**
     * Compares the display width in dp with a flag threshold, where -1 switches the check off;
     * with threshold 600, a width of 840 passes and 480 fails.
     */
    public static boolean isAtLeastSdkLevel(Activity activity) {
        int threshold = FeatureFlags17.minTargetSdkFlag.getValue();
        return threshold == -1 || DisplayUtil.getDisplayWidthDp(activity) >= threshold;
    }

    public static boolean isEdgeToEdgeEnabled() {
        // Short-circuit order means that below API R the target-SDK cache is never filled by this
        // call.
        return isEdgeToEdgeSupported() && isEnforcedByTargetSdk() && FeatureFlags17.edgeToEdgeEnabledFlag.getValue();
    }

    public static boolean isEdgeToEdgeSupported() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return false;
        }
        return FeatureFlags17.edgeToEdgeSupportedFlag.isEnabled();
    }

    /**
     * A null tab gives false; a non-native tab is edge-to-edge when tab.M() is true or its tab
     * flags say so, and a native page only when y() is non-null and pinned.
     */
    public static boolean isEdgeToEdgeTab(Tab tab) {
        boolean edgeToEdge = false;
        if (tab != null && !tab.isNativePage()) {
            if (tab.M()) {
                return true;
            }
            TabFlags tabFlags = TabInfoUtils.getTabFlags(tab);
            if (tabFlags != null) {
                edgeToEdge = tabFlags.edgeToEdge;
            }
            return edgeToEdge;
        } else {
            if (tab == null) {
                return edgeToEdge;
            }
            NativePage y = tab.y();
            if (y == null || !y.isPinned()) {
                return edgeToEdge;
            }
            return true;
        }
    }

    /**
     * Gives false whenever the shared device matcher does not match, without touching the cache;
     * otherwise DeviceInfo.d() must be false, or the API level at least 36 with its flag on,
     * before the force flag or the cached target-SDK result decides.
     */
    public static boolean isEnforcedByTargetSdk() {
        // The matcher is created on first use and stored on DeviceMatcher, so later calls reuse
        // it.
        DeviceMatcher deviceMatcher = DeviceMatcher.realmeMatcher;
        if (deviceMatcher == null) {
            deviceMatcher = new DeviceMatcher("realme", "35");
            DeviceMatcher.realmeMatcher = deviceMatcher;
        }

        boolean retValue = false;
        if (deviceMatcher.matches()) {
            if (!DeviceInfo.d()
                    || Build.VERSION.SDK_INT >= 36 && FeatureFlags17.edgeToEdgeApi36Flag.isEnabled()) {
                if (FeatureFlags17.enforceEdgeToEdgeFlag.isEnabled()) {
                    retValue = true;
                } else {
                    if (EdgeToEdgeUtils.targetSdkEnforcesEdgeToEdge == null) {
                        boolean shouldEnforceEdgeToEdge = false;
                        // Both the app's target SDK and the running platform must be at API 36 or
                        // above; otherwise false is cached.
                        if (AppContextHolder.context.getApplicationInfo().targetSdkVersion >= 36
                                && SdkVersionUtils.isAtLeastBaklava()) {
                            shouldEnforceEdgeToEdge = true;
                        }
                        EdgeToEdgeUtils.targetSdkEnforcesEdgeToEdge = Boolean.valueOf(shouldEnforceEdgeToEdge);
                        Log.i("cr_E2E_Utils", "sIsTargetSdkEnforceEdgeToEdge " + EdgeToEdgeUtils.targetSdkEnforcesEdgeToEdge);
                    }
                    // Auto-unboxes the cached Boolean, which the branch above has just filled.
                    retValue = EdgeToEdgeUtils.targetSdkEnforcesEdgeToEdge;
                }
            }
        }
        return retValue;
    }

    /**
     * For native pages this ignores the enabled flags and only needs y() to be non-null and in the
     * background; other tabs also need isEdgeToEdgeEnabled and tab flags marked edge-to-edge.
     */
    public static boolean isNativePageEdgeToEdge(Tab tab) {
        boolean retValue = false;
        if (!isEdgeToEdgeSupported() || tab == null) {
            return false;
        }
        if (tab.isNativePage()) {
            NativePage y = tab.y();
            retValue = y != null && y.isInBackground();
        } else if (isEdgeToEdgeEnabled()) {
            TabFlags tabFlags = TabInfoUtils.getTabFlags(tab);
            if (tabFlags != null) {
                retValue = tabFlags.edgeToEdge;
            }
        }
        return retValue;
    }

    public static boolean isFullscreenWindow(Window window) {
        // Insets are read from the given window through WindowBuilder.get(), then judged by
        // hasMatchingInsets.
        WindowBuilder windowInsetsCompat = new WindowBuilder();
        windowInsetsCompat.window = window;
        return hasMatchingInsets((WindowInsetsCompat2) windowInsetsCompat.get());
    }

    /**
     * True when the type-2 and type-64 insets are both positive on the same bottom, left or right
     * side; with bottom 48 in both it is true, with type-64 bottom 0 and no side match it is
     * false.
     */
    public static boolean hasMatchingInsets(WindowInsetsCompat2 windowInsetsCompat) {
        Insets2 statusBarInsets = windowInsetsCompat.insets.getInsets(2);
        Insets2 tappableInsets = windowInsetsCompat.insets.getInsets(64);

        return (statusBarInsets.bottom > 0 && tappableInsets.bottom > 0)
                || (statusBarInsets.left > 0 && tappableInsets.left > 0)
                || (statusBarInsets.right > 0 && tappableInsets.right > 0);
    }

    /**
     * False unless the device matcher matches and the decor view already has root insets; an
     * activity whose integer resource is 2 or more is excluded unless the tablet flag is on and
     * the display is wide enough, and DeviceInfo.d() or a window that passes hasMatchingInsets
     * also gives false.
     */
    public static boolean isOppoXiaomiEdgeToEdge(Activity activity) {
        boolean tabletExcluded = false;

        DeviceMatcher deviceMatcher = DeviceMatcher.oppoXiaomiMatcher;
        if (deviceMatcher == null) {
            deviceMatcher = new DeviceMatcher("oppo,xiaomi", "34,34");
            DeviceMatcher.oppoXiaomiMatcher = deviceMatcher;
        }

        if (!deviceMatcher.matches()) {
            return false;
        }
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView().getRootWindowInsets() != null) {
            if (activity.getResources().getInteger(2131492988) >= 2
                    && (!FeatureFlags17.tabletEdgeToEdgeFlag.isEnabled() || !isAtLeastSdkLevel(activity))) {
                tabletExcluded = true;
            }
            return (!tabletExcluded && !DeviceInfo.d() && !isFullscreenWindow(activity.getWindow()));
        }
        return false;
    }

    public static boolean isTabletEdgeToEdge(Activity activity) {
        // The form-factor value must be below 2 and DeviceInfo.d() false; a null activity gives
        // false before any other check runs.
        return activity != null
                && isEdgeToEdgeSupported()
                && DeviceFormFactor.a(activity) < 2
                && !DeviceInfo.d();
    }

    /**
     * The checks do not stop at the first failure, so one call can record several reason codes (2,
     * 1, 0, then 3) in reasonHistogram; the final status is always recorded in statusHistogram and
     * returned.
     */
    public static boolean recordEdgeToEdgeStatus(Activity activity, String statusHistogram, String reasonHistogram) {
        boolean result = false;
        boolean eligible;
        if (isFullscreenWindow(activity.getWindow())) {
            HistogramRecorder.recordEnumeration(2, 4, reasonHistogram);
            eligible = false;
        } else {
            eligible = true;
        }
        if (activity.getResources().getInteger(2131492988) >= 2
                && (!FeatureFlags17.tabletEdgeToEdgeFlag.isEnabled() || !isAtLeastSdkLevel
                (activity))) {
            HistogramRecorder.recordEnumeration(1, 4, reasonHistogram);
            eligible = false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            HistogramRecorder.recordEnumeration(0, 4, reasonHistogram);
            eligible = false;
        }
        // The same gate as isEnforcedByTargetSdk; when it fails, reason 3 is recorded and the
        // result stays false even if everything else passed.
        if (!DeviceInfo.d() || (Build.VERSION.SDK_INT >= 36
                && FeatureFlags17.edgeToEdgeApi36Flag.isEnabled())) {
            result = eligible;
        } else {
            HistogramRecorder.recordEnumeration(3, 4, reasonHistogram);
        }
        HistogramRecorder.recordBoolean(statusHistogram, result);
        return result;
    }
}
