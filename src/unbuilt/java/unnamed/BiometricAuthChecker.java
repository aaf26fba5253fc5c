/*
 * Reports whether the device can authenticate the user, picking a path by API level. Below 30 it
 * checks the mask with AndroidFlagUtils and the keyguard first, then asks BiometricManager on API
 * 29 or FingerprintManager on older releases. From 30 it asks BiometricManager with mask 255 and
 * folds two status codes. Instances come from create, which fills the context holder, the
 * biometric manager and, up to Q, a fingerprint holder. A cached flag records whether a probe with
 * mask 65536 passes without a SecurityException.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.util.Log;

public final class BiometricAuthChecker {
    /**
     * Null until checkPrivacyApiSupport first runs; after that it holds that answer, so later
     * calls return it without probing again.
     */
    public Boolean cachedSupport;
    public AppContextHolder3 contextHolder;
    /**
     * Null above Q; canAuthenticate2 returns 1 if its fingerprint branch finds it null.
     */
    public ContextHolder5 fingerprintHolder;
    public BiometricManager biometricManager;

    public static BiometricAuthChecker create(Context baseContext) {
        AppContextHolder3 contextHolder = new AppContextHolder3();
        Context context = baseContext.getApplicationContext();
        contextHolder.context = context;
        BiometricAuthChecker checker = new BiometricAuthChecker();
        checker.cachedSupport = null;
        checker.contextHolder = contextHolder;
        checker.biometricManager = BiometricHelper.getBiometricManager(context);
        ContextHolder5 fingerprintHolder = null;
        // Only releases up to Q get a fingerprint holder, and canAuthenticate2 reads it only below
        // API 29.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            fingerprintHolder = new ContextHolder5();
            fingerprintHolder.context = context;
        }
        checker.fingerprintHolder = fingerprintHolder;
        return checker;
    }

    public final int canAuthenticate2() {
        BiometricManager manager = this.biometricManager;
        // The return value is dropped; the call only fills cachedSupport before the status is
        // worked out.
        checkPrivacyApiSupport();
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel < 30) {
            Context context = this.contextHolder.context;
            int authenticators = 255;
            // Returns -2 when AndroidFlagUtils.isKnownMode rejects mask 255, before any system
            // service is looked up.
            if (!AndroidFlagUtils.isKnownMode(authenticators)) {
                return -2;
            }
            KeyguardManager keyguardManager = (KeyguardManager)context.getSystemService(KeyguardManager.class);
            // A missing keyguard service yields 12, the same code used below for missing
            // fingerprint hardware.
            if (keyguardManager == null) {
                return 12;
            }
            // When hasHighBit accepts the mask, only the device-secure state matters: 11 if there
            // is no keyguard or it is not secure, 0 otherwise.
            if (AndroidFlagUtils.hasHighBit(authenticators)) {
                KeyguardManager deviceSecure = (KeyguardManager)context.getSystemService(KeyguardManager.class);
                if (deviceSecure == null || !deviceSecure.isDeviceSecure()) {
                    return 11;
                }
                return 0;
            } else if (apiLevel == 29) {
                BiometricManager biometricManager = this.biometricManager;
                if (biometricManager == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                    return 1;
                }
                int status = BiometricHelper.canAuthenticateStatus(biometricManager);
                return status;
            } else {
                // API 28 and below: 12 with no hardware, 11 with no enrolled fingerprints,
                // otherwise 0. The manager is fetched again for each check, and each check handles
                // a null result.
                ContextHolder5 fingerprintHolder = this.fingerprintHolder;
                if (fingerprintHolder == null) {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.");
                    return 1;
                }
                Context appContext = fingerprintHolder.context;
                FingerprintManager fingerprintManager = FingerprintHelper.getFingerprintManager(appContext);
                if (fingerprintManager == null || !FingerprintHelper.isHardwareDetected(fingerprintManager)) {
                    return 12;
                }
                FingerprintManager fingerprintManager2 = FingerprintHelper.getFingerprintManager(appContext);
                if (fingerprintManager2 == null || !FingerprintHelper.hasEnrolledFingerprints(fingerprintManager2)) {
                    return 11;
                }
                return 0;
            }
        } else if (manager == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
            return 1;
        } else {
            // From API 30, status 7 is returned as 0 and 21 as 1, and every other code passes
            // through unchanged; for example 11 stays 11.
            int status2 = BiometricAuthHelper.canAuthenticate(manager, 255);
            if (status2 == 7) {
              return 0;
            } else if (status2 == 21) {
              return 1;
            }
            return status2;
        }
    }

    public final boolean checkPrivacyApiSupport() {
        Boolean bool = this.cachedSupport;
        if (bool != null) {
            return bool.booleanValue();
        }
        // Probes only on VANILLA_ICE_CREAM or later with a manager present. Its return value is
        // ignored; only whether it throws SecurityException decides the cached answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && this.biometricManager != null) {
            try {
                BiometricAuthHelper.canAuthenticate(this.biometricManager, 65536);
                Boolean support = Boolean.TRUE;
                this.cachedSupport = support;
                return true;
            } catch (SecurityException e) {
                this.cachedSupport = Boolean.FALSE;
                return false;
            }
        }
        // Older releases or a missing manager cache false as well, so the check is not repeated.
        this.cachedSupport = Boolean.FALSE;
        return false;
    }
}
