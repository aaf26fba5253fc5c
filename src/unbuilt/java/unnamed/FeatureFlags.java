/*
 * Loads four aconfig flag packages by name and reads single boolean flags from a package that the
 * caller hands in. A package is loaded first and then passed to the check methods listed after its
 * loader. Nothing ties a check to its package, so passing the wrong package asks for a flag name
 * that package may not hold, and the read then falls back to the default of false. Every check
 * except isHidApiInputReportsEnabled discards the value it reads.
 */
package unnamed;

import android.os.flagging.AconfigPackage;

// Loads aconfig flag packages and reads single boolean flags from them.
public abstract class FeatureFlags {

    /**
     * Package for the seven view checks that follow.
     */
    public static AconfigPackage loadViewFlags() {
        return AconfigPackage.load("android.view.flags");
    }

    /**
     * Reads the flag with a default of false and returns nothing, which is the pattern every check
     * method below follows except the last.
     */
    public static void checkViewVelocityApi(AconfigPackage flags) {
        flags.getBooleanFlagValue("view_velocity_api", false);
    }

    public static void checkMirrorSurfaceApi(AconfigPackage flags) {
        flags.getBooleanFlagValue("mirror_surface_api", false);
    }

    public static void checkTouchModeApi(AconfigPackage flags) {
        flags.getBooleanFlagValue("can_control_touch_mode_api", false);
    }

    public static void checkValueAnimatorTraceNameApi(AconfigPackage flags) {
        flags.getBooleanFlagValue("value_animator_trace_name_api", false);
    }

    public static void checkExtendedJankApi(AconfigPackage flags) {
        flags.getBooleanFlagValue("extended_jank_api", false);
    }

    public static void checkAnimationTimeApi(AconfigPackage flags) {
        flags.getBooleanFlagValue("animation_time_api", false);
    }

    public static void checkScreenRecordingCallbacks(AconfigPackage flags) {
        flags.getBooleanFlagValue("screen_recording_callbacks", false);
    }

    /**
     * Package for the four window checks that follow.
     */
    public static AconfigPackage loadWindowFlags() {
        return AconfigPackage.load("com.android.window.flags");
    }

    public static void checkWindowInfosReportedListenerApi(AconfigPackage flags) {
        flags.getBooleanFlagValue("add_window_infos_reported_listener_api", false);
    }

    public static void checkJankApi(AconfigPackage flags) {
        flags.getBooleanFlagValue("jank_api", false);
    }

    public static void checkAlwaysUpdateWallpaperPermission(AconfigPackage flags) {
        flags.getBooleanFlagValue("always_update_wallpaper_permission", false);
    }

    public static void checkDeprecateSurfaceViewZOrderApis(AconfigPackage flags) {
        flags.getBooleanFlagValue("deprecate_surface_view_z_order_apis", false);
    }

    /**
     * Package for the single credential check that follows.
     */
    public static AconfigPackage loadContentFlags() {
        return AconfigPackage.load("android.content.flags");
    }

    public static void checkDeprecateIsCredentialApi(AconfigPackage flags) {
        flags.getBooleanFlagValue("deprecate_is_credential_api", false);
    }

    /**
     * Package for the eleven checks that follow, from hw_rotary_navigation through the rotary
     * input view callbacks.
     */
    public static AconfigPackage loadChooserFlags() {
        return AconfigPackage.load("android.service.chooser");
    }

    public static void checkHwRotaryNavigation(AconfigPackage flags) {
        flags.getBooleanFlagValue("hw_rotary_navigation", false);
    }

    public static void checkHwRotaryNavigationSupplement(AconfigPackage flags) {
        flags.getBooleanFlagValue("hw_rotary_navigation_supplement", false);
    }

    public static void checkRuntimeDensityResolution(AconfigPackage flags) {
        flags.getBooleanFlagValue("runtime_density_resolution_for_window_layout", false);
    }

    public static void checkInteractivePip(AconfigPackage flags) {
        flags.getBooleanFlagValue("enable_interactive_picture_in_picture", false);
    }

    /**
     * Each keycode check reads its own flag name; they share no state and can be called in any
     * order.
     */
    public static void check25q2Keycodes(AconfigPackage flags) {
        flags.getBooleanFlagValue("enable_new_25q2_keycodes", false);
    }

    public static void check26q2Keycodes(AconfigPackage flags) {
        flags.getBooleanFlagValue("enable_new_26q2_keycodes", false);
    }

    public static void check26q3Keycodes(AconfigPackage flags) {
        flags.getBooleanFlagValue("enable_new_26q3_keycodes", false);
    }

    public static void check27q2Keycodes(AconfigPackage flags) {
        flags.getBooleanFlagValue("enable_new_27q2_keycodes", false);
    }

    public static void checkPoemInputCustomization(AconfigPackage flags) {
        flags.getBooleanFlagValue("enable_poem_input_customization", false);
    }

    public static void checkContextualSearchDesktopEntrypoints(AconfigPackage flags) {
        flags.getBooleanFlagValue("enable_contextual_search_desktop_entrypoints", false);
    }

    public static void checkRotaryInputViewCallbacks(AconfigPackage flags) {
        flags.getBooleanFlagValue("enable_rotary_input_view_callbacks", false);
    }

    /**
     * Package for the HID input reports check below.
     */
    public static AconfigPackage loadInputFlags() {
        return AconfigPackage.load("com.android.hardware.input");
    }

    /**
     * The only method here that returns the flag value; it yields false when the package lacks the
     * flag.
     */
    public static boolean isHidApiInputReportsEnabled(AconfigPackage flags) {
        return flags.getBooleanFlagValue("enable_hid_api_input_reports", false);
    }
}
