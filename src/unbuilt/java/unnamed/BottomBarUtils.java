/*
 * Decides whether the bottom bar is eligible and enabled by combining feature flags, device checks
 * and shared preferences. isBottomBarEnabled starts from a default flag. When the pin-state flag
 * is on, the static pinState override or the stored DefaultPinState can change that result. An
 * explicit Chrome.BottomBar.Enabled preference wins last. updatePinState and initPinState write
 * DefaultPinState and log each transition in an eight-bucket histogram.
 */
package unnamed;

import android.content.Context;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.base.DeviceFormFactor;

public abstract class BottomBarUtils {
    /** Pin state override: 0 none, 2 enabled, any other value disabled. */
    public static byte pinState;

    public static void updatePinState(boolean enabled) {
        if (enabled) {
            boolean pinned =
                    ChromeSharedPreferences.getInstance().readInt("Chrome.BottomBar.DefaultPinState", 0) == 2;
            // Toggles the stored value: a stored 2 becomes 4 (enabled) and anything else becomes 3
            // (disabled), so a stored 4 becomes 3.
            int state = pinned ? 4 : 3;

            ChromeSharedPreferences.getInstance().l(state, "Chrome.BottomBar.DefaultPinState");
            // Histogram sample 5 marks a write of 4, and sample 4 a write of 3.
            int transitionType = pinned ? 0x5 : 0x4;
            HistogramRecorder.recordEnumerated(transitionType, 0x8, "Android.BottomBar.DefaultPinState.Transition");
            return;
        }

        // This is read before the write so it can be compared afterwards. Storing 5 falls to the
        // default case in isBottomBarEnabled, which leaves the flag default in place.
        boolean enabledAtStart = isBottomBarEnabled();
        ChromeSharedPreferences.getInstance().l(0x5, "Chrome.BottomBar.DefaultPinState");

        int transitionType;
        if (isBottomBarEnabled() != enabledAtStart) {
            // Keep the previous result as an override.
            BottomBarUtils.pinState = (byte) (1 << (enabledAtStart ? 1 : 0));
            transitionType = 0x7;
        } else {
            transitionType = 0x6;
        }

        HistogramRecorder.recordEnumerated(transitionType, 0x8, "Android.BottomBar.DefaultPinState.Transition");
    }

    public static boolean isEligibleDevice(Context context) {
        return !DeviceFormFactor.b(context) && !DeviceInfo.d() && FeatureFlags17.bottomBar.isEnabled();
    }

    public static boolean isEnabledOnDevice(Context context) {
        return ((isEligibleDevice(context)) && (isBottomBarEnabled()));
    }

    public static boolean isBottomBarEnabled() {
        boolean enabledOnForm = FeatureFlags17.bottomBarEnabledByDefault.getValue();
        // The pinState override and the stored value are only consulted when the default-pin-state
        // flag is on.
        if (FeatureFlags17.defaultPinState.getValue()) {
            switch (BottomBarUtils.pinState) {
                case 0:
                    // With no override, a stored 1 or 3 disables and a stored 2 or 4 enables. A
                    // stored 0, 5 or any other value keeps the flag default.
                    switch (ChromeSharedPreferences.getInstance().readInt("Chrome.BottomBar.DefaultPinState", 0)) {
                        case 1:
                            enabledOnForm = false;
                            break;
                        case 2:
                            enabledOnForm = true;
                            break;
                        case 3:
                            enabledOnForm = false;
                            break;
                        case 4:
                            enabledOnForm = true;
                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    enabledOnForm = true;
                    break;
                default:
                    enabledOnForm = false;
                    break;
            }
        }

        // An explicit user setting, when stored, beats every value computed above.
        return ChromeSharedPreferences.getInstance().readBoolean("Chrome.BottomBar.Enabled", enabledOnForm);
    }

    public static boolean isDefaultPinEligible() {
        return ((FeatureFlags17.bottomBar.isEnabled()) &&
                (BottomBarUtils.pinState == 0) && (FeatureFlags17.defaultPinEligible.getValue()));
    }

    /**
     * Only users with no explicit setting whose bar is currently off qualify.
     */
    public static boolean isNewUserEligible(Context context) {
        return isDefaultPinEligible() && isEligibleDevice(context)
                && !isBottomBarEnabled() && !ChromeSharedPreferences
                .getInstance().contains("Chrome.BottomBar.Enabled");
    }

    public static boolean isGlicButtonEnabled() {
        // With the Glic button flag off, the button counts as enabled. Otherwise the stored
        // setting decides, defaulting to true.
        return !FeatureFlags17.glicButton.getValue() ||
                ChromeSharedPreferences.getInstance()
                        .readBoolean("Chrome.BottomBar.GlicButtonEnabled", true);
    }

    public static boolean isShowingOnNewTab(Context context, Tab tab) {
        boolean showing = false;
        if (tab != null && context != null && !tab.f()) {
            PageUrl url = tab.y();
            if (url != null && "newtab".equals(url.getHost()) && isEnabledOnDevice(context)
                    && FeatureFlags17.newTabPage.getValue()) {
                showing = true;
            }
        }
        return showing;
    }

    public static void initPinState() {
        if (!FeatureFlags17.bottomBar.isEnabled() || !FeatureFlags17.initialPinState.getValue()) return;
        // Only runs for users without an explicit setting. It stores 4 or 3 to match the current
        // effective state and records 3 or 2.
        if (!ChromeSharedPreferences.getInstance().contains("Chrome.BottomBar.Enabled")) {
            boolean enabledOnForm = isBottomBarEnabled();
            int state = enabledOnForm ? 0x4 : 0x3;
            ChromeSharedPreferences.getInstance().l(state, "Chrome.BottomBar.DefaultPinState");
            HistogramRecorder.recordEnumerated(enabledOnForm ? 0x3 : 0x2, 0x8,
                    "Android.BottomBar.DefaultPinState.Transition");
        }

    }

    public static boolean shouldShowOnTablet(Context context) {
        // The double negation reduces to: the bottom bar flag is on, DeviceInfo.d() is false,
        // either DeviceInfo.f() is true or DeviceFormFactor.b is false, and the tablet-support
        // flag is on.
        return !(!((FeatureFlags17.bottomBar.isEnabled()) &&
                (!DeviceInfo.d()) && ((DeviceInfo.f()) ||
                (!DeviceFormFactor.b(context)))) ||
                !FeatureFlags17.tabletSupport.getValue());
    }

    public static boolean isEligibleAndEnabled(Context context) {
        return ((isEligibleDevice(context)) && (FeatureFlags17.bottomBarSetting.getValue()));
    }
}
