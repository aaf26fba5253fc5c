/*
 * Static helpers that each look up one boolean flag by its string key on a caller-supplied
 * AconfigPackage, passing false as the fallback value. The class holds no state, so the helpers
 * can be called in any order and as often as needed, and each call does its own lookup. Only
 * readTrustedPresentationStrictOcclusion returns the flag; every other helper is void and hands
 * nothing back to its caller. The class is abstract and has only static members, so it is used
 * without an instance.
 */
package unnamed;

import android.os.flagging.AconfigPackage;

public abstract class AconfigFlagsKt {
    /**
     * The package must be non-null, since the lookup is invoked on it directly; the same holds for
     * every helper below.
     */
    public static void readAppCompatPropertiesApi(AconfigPackage aconfigPackage) {
         // The key must match the flag name exactly; false is what the lookup falls back to when
         // that name is not found in the package.
         aconfigPackage.getBooleanFlagValue("app_compat_properties_api", false);
    }

    public static void readSurfaceViewSetBlurRegions(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("surface_view_set_blur_regions", false);
    }

    public static void readVerifiedTransparentRegionForTpl(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("verified_transparent_region_for_tpl", false);
    }

    public static void readCustomizableWindowHeaders(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("customizable_window_headers", false);
    }

    public static void readDeprecateMakeTaskLaunchBehind(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("deprecate_make_task_launch_behind", false);
    }

    public static void readSensitiveContentAppProtectionApi(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("sensitive_content_app_protection_api", false);
    }

    /**
     * This key and enforce_edge_to_edge below are separate flags read by separate helpers, so
     * neither lookup affects the other.
     */
    public static void readDeprecateWindowOptOutEdgeToEdgeEnforcement(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("deprecate_window_opt_out_edge_to_edge_enforcement", false);
    }

    public static void readCalledFromWrongThreadListenerApi(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("called_from_wrong_thread_listener_api", false);
    }

    public static void readEnforceEdgeToEdge(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("enforce_edge_to_edge", false);
    }

    public static void readWallpaperObservedInsets(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("wallpaper_observed_insets", false);
    }

    public static void readPhysicalScrolling(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("physical_scrolling", false);
    }

    public static void readEnforceStrictUriVerificationForDrag(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("enforce_strict_uri_verification_for_drag", false);
    }

    public static void readScrollToTop(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("scroll_to_top", false);
    }

    public static void readInsetsAnimationLifecycleListener(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("insets_animation_lifecycle_listener", false);
    }

    public static void readRedactWebOtpSmsApi(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("redact_web_otp_sms_api", false);
    }

    public static void readPredictiveBackSystemOverrideCallback(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("predictive_back_system_override_callback", false);
    }

    /**
     * The _v2 suffix is part of the key, so this is looked up as its own flag name, independent of
     * any similar key.
     */
    public static void readEnablePoemInputCustomizationApiV2(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("enable_poem_input_customization_api_v2", false);
    }

    public static void readEnableUpdateServiceBindings(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("enable_update_service_bindings", false);
    }

    public static void readRemoteTransitPlayer(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("remote_transit_player", false);
    }

    public static void readScvhSetFocusableApi(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("scvh_set_focusable_api", false);
    }

    public static void readRootViewChangedListener(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("root_view_changed_listener", false);
    }

    public static void readEnableContentProviderClientAnrOnCancel(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("enable_content_provider_client_anr_on_cancel", false);
    }

    public static void readSdkDesiredPresentTime(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("sdk_desired_present_time", false);
    }

    public static void readSurfaceControlMirrorSurface(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("surface_control_mirror_surface", false);
    }

    public static void readBalAdditionalStartModes(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("bal_additional_start_modes", false);
    }

    public static void readSurfaceViewOutlineBlurRegions(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("surface_view_outline_blur_regions", false);
    }

    public static void readExposeMakeOptionalFitsSystemWindows(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("expose_make_optional_fits_system_windows", false);
    }

    /**
     * The one helper whose caller gets the value: the flag as read from the package, or false as
     * the fallback.
     */
    public static boolean readTrustedPresentationStrictOcclusion(AconfigPackage aconfigPackage) {
        return aconfigPackage.getBooleanFlagValue("trusted_presentation_strict_occlusion", false);
    }

    public static void readScvhPrivateDisplaySupport(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("scvh_private_display_support", false);
    }

    /**
     * Like the rest, this helper keeps nothing between calls, so every call repeats the lookup.
     */
    public static void readChooserAlbumText(AconfigPackage aconfigPackage) {
         aconfigPackage.getBooleanFlagValue("chooser_album_text", false);
    }
}
