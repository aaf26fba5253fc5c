/*
 * Reports the value read by isTrustedPresentationStrictOcclusion and caches it in static fields.
 * On full SDK versions of 3700002 and up the answer is true without loading anything. Otherwise,
 * on SDK levels above VANILLA_ICE_CREAM, the first call loads an AconfigPackage, runs a fixed
 * sequence of probes against it, keeps that one result in enabled and marks the class initialized;
 * later calls return the cached value.
 */
package unnamed;

import android.os.Build;
import android.os.flagging.AconfigPackage;
import android.util.Log;

public abstract class ExportedFlags {

  /**
   * Set after the first probe run on newer SDK levels, even if the run failed, so later calls skip
   * the probes.
   */
  public static volatile boolean initialized;

  /**
   * Defaults to false and is written only by the strict-occlusion probe, so it stays false if an
   * earlier probe throws.
   */
  public static boolean enabled;

  public static boolean isEnabled() {
    // From full SDK version 3700002 on the flag is always on; older builds read it once.
    if ((Build.VERSION.SDK_INT >= 36 ? Build.VERSION.SDK_INT_FULL : Build.VERSION.SDK_INT * 100000) >= 3700002) {
      return true;
    }
    // Example: SDK_INT 35 maps to 3500000, below 3700002, so it reaches this check; from level 36
    // the exact SDK_INT_FULL is compared instead.
    if (!initialized) {
      // On VANILLA_ICE_CREAM and older, initialized is never set, so every call re-tests and
      // returns false.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        try {
          AconfigPackage flags = FeatureFlags.loadWindowFlags();
          FeatureFlags.checkTouchModeApi(flags);
          AconfigFlagsKt.probeAppCompatPropertiesApi(flags);
          FlagProbes.probeFlag01(flags);
          FlagProbes.probeFlag02(flags);
          FlagProbes.probeFlag03(flags);
          FlagProbes.probeFlag04(flags);
          FlagProbes.probeFlag05(flags);
          FlagProbes.probeFlag06(flags);
          ExtraFlagProbes.probeFlag01(flags);
          FeatureFlags.checkRuntimeDensityResolution(flags);
          AconfigFlagsKt.probeBalAdditionalStartModes(flags);
          FlagProbes.probeFlag07(flags);
          FlagProbes.probeFlag08(flags);
          ExtraFlagProbes.probeFlag02(flags);
          ExtraFlagProbes.probeFlag03(flags);
          ExtraFlagProbes.probeFlag04(flags);
          ExtraFlagProbes.probeFlag05(flags);
          ExtraFlagProbes.probeFlag06(flags);
          FeatureFlags.checkAlwaysUpdateWallpaperPermission(flags);
          FeatureFlags.checkInteractivePip(flags);
          FeatureFlags.checkWindowInfosReportedListenerApi(flags);
          FeatureFlags.checkExtendedJankApi(flags);
          FeatureFlags.checkJankApi(flags);
          FeatureFlags.checkMirrorSurfaceApi(flags);
          FeatureFlags.checkScreenRecordingCallbacks(flags);
          AconfigFlagsKt.probeScvhPrivateDisplaySupport(flags);
          AconfigFlagsKt.probeScvhSetFocusableApi(flags);
          AconfigFlagsKt.probeSdkDesiredPresentTime(flags);
          // Only probe whose result is kept; the return values of all other probes are discarded.
          enabled = AconfigFlagsKt.isTrustedPresentationStrictOcclusion(flags);
          AconfigFlagsKt.probeVerifiedTransparentRegionForTpl(flags);
          AconfigFlagsKt.probeDeprecateMakeTaskLaunchBehind(flags);
          AconfigFlagsKt.probeDeprecateWindowOptOutEdgeToEdgeEnforcement(flags);
          AconfigFlagsKt.probeEnforceEdgeToEdge(flags);
          AconfigFlagsKt.probeEnforceStrictUriVerificationForDrag(flags);
          AconfigFlagsKt.probeInsetsAnimationLifecycleListener(flags);
          AconfigFlagsKt.probePredictiveBackSystemOverrideCallback(flags);
          AconfigFlagsKt.probeRemoteTransitPlayer(flags);

          FlagProbes.probeFlag09(flags);
          FlagProbes.probeFlag10(flags);
          FlagProbes.probeFlag11(flags);
          FlagProbes.probeFlag12(flags);
          FlagProbes.probeFlag13(flags);
          FlagProbes.probeFlag14(flags);
          FlagProbes.probeFlag15(flags);
          FlagProbes.probeFlag16(flags);
          FlagProbes.probeFlag17(flags);
          FlagProbes.probeFlag18(flags);
          FlagProbes.probeFlag19(flags);
          FlagProbes.probeFlag20(flags);
          FlagProbes.probeFlag21(flags);
          FlagProbes.probeFlag22(flags);
        } catch (Exception e) {
          Log.e("ExportedFlags", e.toString());
        } catch (LinkageError e) {
          Log.w("ExportedFlags", e.toString());
        }
        // Reached after success or after a caught failure alike, so a failed run is not retried
        // and enabled keeps whatever value it had.
        initialized = true;
      }
    }
    return enabled;
  }
}
