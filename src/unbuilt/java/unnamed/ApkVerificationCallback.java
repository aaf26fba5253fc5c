/*
 * Handles a stored APK verification record whose handling depends on mode. When mode is nonzero,
 * an existing record is checked: a stale or mismatched one triggers a clear task, and an
 * unverified one is re-saved with verified set. When mode is zero, a fresh record is built for the
 * current time and package name and saved. Both saves post a TrackingPrefsTask on the task runner
 * taken from owner.verifierState.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

import org.chromium.base.ApkInfo;
import org.chromium.base.Callback;
import org.chromium.base.task.TaskRunnerImpl;

/**
 * Callback for APK verification results.
 */
public final class ApkVerificationCallback implements Callback {
    /**
     * Has to be assigned before onResult runs, because both branches read the task runner through
     * it.
     */
    public ApkVerifierOwner owner;
    /**
     * Chooses the branch in onResult: zero writes a new record, and any other value checks the
     * passed record.
     */
    public final byte mode;

    public ApkVerificationCallback(byte b) {
        this.mode = b;
    }

    @Override
    public final void onResult(Object obj) {
        ApkVerifierOwner verifierOwner = owner;
        byte b = mode;
        ApkVerificationRecord signatureCheckResult = (ApkVerificationRecord) obj;
        if (b != 0) {
            AccessibilityFlag taskRunner = verifierOwner.verifierState.taskRunner;
            // A null result posts nothing, so there is no clear task and no save.
            if (signatureCheckResult != null) {
                // 1. Make sure the record was written within the last 48 hours.
                long verificationAgeMs =
                        System.currentTimeMillis() - signatureCheckResult.timestamp;
                // The limit is 48 × 3600 × 1000 = 172,800,000 ms. Because the test is strictly
                // greater, a record exactly that old still passes.
                boolean signatureTooOld = verificationAgeMs > (48 * 3600 * 1000L);
                // 2. Make sure the stored value matches the one reported by ApkInfo.
                boolean packageMismatch = !TextUtils.equals(signatureCheckResult.packageName, ApkInfo.d());
                // Either failure posts the clear task and returns, so a stale record is never
                // marked verified.
                if (packageMismatch || signatureTooOld) {
                    ClearUpdateTrackingTask clearTask = new ClearUpdateTrackingTask();
                    ((TaskRunnerImpl) taskRunner).y(clearTask);
                    return;
                }

                // An already verified record posts nothing. An unverified one is copied into a
                // builder, given verified = true with presence bit 0x10, and posted for storage.
                if (!signatureCheckResult.verified) {
                    SingleUseListHolder signatureVerificationUpdateTrackingBuilder = (DibHolder2) signatureCheckResult.w();
                    signatureVerificationUpdateTrackingBuilder.ensureMutable();
                    ApkVerificationRecord b2 = (ApkVerificationRecord) signatureVerificationUpdateTrackingBuilder.message;
                    b2.bitField = 0x10 | b2.bitField;
                    b2.verified = true;
                    ApkVerificationRecord c = (ApkVerificationRecord) signatureVerificationUpdateTrackingBuilder.build();
                    TrackingPrefsTask prefsTask = new TrackingPrefsTask((byte) 0);
                    prefsTask.payload = c;
                    ((TaskRunnerImpl) taskRunner).y(prefsTask);
                }
            }

        } else {
            verifierOwner.getClass();
            ApkVerificationRecord defaultInstance = ApkVerificationRecord.DEFAULT_INSTANCE;
            SingleUseListHolder builder = new DibHolder2(defaultInstance);
            long currentTimeMillis = System.currentTimeMillis();
            builder.ensureMutable();
            ApkVerificationRecord approved = (ApkVerificationRecord) builder.message;
            // Each field write ORs in its own presence bit: 0x1 timestamp, 0x2 package name, 0x4
            // status, 0x8 retry count and 0x10 verified, so the built record carries bitField
            // 0x1F.
            approved.bitField |= 0x00000001;
            approved.timestamp = currentTimeMillis;
            String packageName = ApkInfo.d();
            builder.ensureMutable();
            ApkVerificationRecord pkg = (ApkVerificationRecord) builder.message;
            pkg.getClass();
            // Throws NullPointerException when ApkInfo.d() returns null, before anything is
            // posted.
            Objects.requireNonNull(packageName);
            pkg.bitField |= 0x00000002;
            pkg.packageName = packageName;
            builder.ensureMutable();
            ApkVerificationRecord stat = (ApkVerificationRecord) builder.message;
            stat.getClass();
            stat.status = 0;
            stat.bitField |= 0x00000004;
            builder.ensureMutable();
            ApkVerificationRecord retry = (ApkVerificationRecord) builder.message;
            retry.getClass();
            retry.retryCount = 0;
            retry.bitField |= 0x00000008;
            builder.ensureMutable();
            ApkVerificationRecord verifiedInstalled = (ApkVerificationRecord) builder.message;
            verifiedInstalled.bitField |= 0x00000010;
            verifiedInstalled.verified = false;
            ApkVerificationRecord ver = (ApkVerificationRecord) builder.build();
            AccessibilityFlag runner = verifierOwner.verifierState.taskRunner;
            // Uses the same byte 0 variant as the other branch, and the payload is set before the
            // task is posted.
            TrackingPrefsTask prefsTask = new TrackingPrefsTask((byte) 0);
            prefsTask.payload = ver;
            ((TaskRunnerImpl) runner).y(prefsTask);
        }
    }
}
