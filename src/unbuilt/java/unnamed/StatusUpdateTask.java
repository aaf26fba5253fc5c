/*
 * Runnable that applies one cast status update to the AuthRequest of its owner and notifies that
 * request's CastStateListener. A nonzero mode treats payload as an ApplicationStatus and mode zero
 * as a DeviceStatus, so owner and a payload of the matching type must be set before run. Each
 * value is stored only when it differs, and most callbacks fire when it changed or the matching
 * force flag is set; that flag is cleared at the end.
 */
package unnamed;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.EqualizerSettings;
import com.google.android.gms.cast.internal.ApplicationStatus;
import com.google.android.gms.cast.internal.DeviceStatus;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

public final class StatusUpdateTask implements Runnable {
    public final byte mode;
    public CastSessionHolder owner;
    public AbstractSafeParcelable payload;

    public StatusUpdateTask(byte mode) {
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CastSessionHolder castSessionHolder = this.owner;
        boolean changed = true;
        byte mode = this.mode;
        AbstractSafeParcelable parcelable = this.payload;
        if (mode != 0) {
            ApplicationStatus applicationStatus = (ApplicationStatus) parcelable;
            AuthRequest authRequest = castSessionHolder.request;
            String statusText = applicationStatus.U;
            // Compares the status's U string with the stored text; an equal value clears changed,
            // so only the force flag can trigger the callback.
            if (!ObjectComparison.areEqual(statusText, authRequest.applicationStatusText)) {
                authRequest.applicationStatusText = statusText;
            } else {
                changed = false;
            }
            ThreadAssert.check();
            CastStateListener listener = authRequest.listener;
            if (listener != null && (changed || authRequest.forceApplicationStatusUpdate)) {
                listener.onApplicationStatusChanged();
            }
            authRequest.forceApplicationStatusUpdate = false;
            return;
        }
        DeviceStatus deviceStatus = (DeviceStatus) parcelable;
        AuthRequest authRequest = castSessionHolder.request;
        CastStateListener listener = authRequest.listener;
        ApplicationMetadata applicationMetadata = deviceStatus.X;
        EqualizerSettings equalizerSettings = deviceStatus.Z;
        ApplicationMetadata currentMetadata = authRequest.applicationMetadata;
        // With both metadata present, a difference by ObjectComparison or in b0 or c0 counts as a
        // change; otherwise only a null versus non-null difference does, and the force flag has no
        // effect here.
        if (applicationMetadata != null && currentMetadata != null
                ? !ObjectComparison.areEqual(currentMetadata, applicationMetadata) || !Objects.equals(applicationMetadata.b0, currentMetadata.b0) || !Objects.equals(applicationMetadata.c0, currentMetadata.c0)
                : !Objects.equals(currentMetadata, applicationMetadata)) {
            authRequest.applicationMetadata = applicationMetadata;
            if (listener != null) {
                listener.onApplicationMetadataChanged(applicationMetadata);
            }
        }
        double volume = deviceStatus.U;
        boolean volumeChanged;
        // NaN volumes are ignored, and moves of at most 1e-7 count as no change; e.g. going from
        // 0.5 to 0.50000005 keeps 0.5.
        if (Double.isNaN(volume) || Math.abs(volume - authRequest.volume) <= 1.0E-7d) {
            volumeChanged = false;
        } else {
            authRequest.volume = volume;
            volumeChanged = true;
        }
        boolean muted = deviceStatus.V;
        // A mute toggle alone also reports a volume change.
        if (muted != authRequest.muted) {
            authRequest.muted = muted;
            volumeChanged = true;
        }
        ThreadAssert.check();
        if (listener != null && (volumeChanged || authRequest.forceDeviceStatusUpdate)) {
            listener.onVolumeChanged();
        }
        Double.isNaN(deviceStatus.a0);
        int activeInputState = deviceStatus.W;
        boolean activeInputChanged;
        if (activeInputState != authRequest.activeInputState) {
            authRequest.activeInputState = activeInputState;
            activeInputChanged = true;
        } else {
            activeInputChanged = false;
        }
        ThreadAssert.check();
        if (listener != null && (activeInputChanged || authRequest.forceDeviceStatusUpdate)) {
            listener.onActiveInputStateChanged(authRequest.activeInputState);
        }
        // changed is still true here, because only the application branch clears it earlier, so it
        // now tracks the standby state.
        int standbyState = deviceStatus.Y;
        if (standbyState != authRequest.standbyState) {
            authRequest.standbyState = standbyState;
        } else {
            changed = false;
        }
        ThreadAssert.check();
        if (listener != null && (changed || authRequest.forceDeviceStatusUpdate)) {
            listener.onStandbyStateChanged(authRequest.standbyState);
        }
        // Equalizer settings are stored without any listener call.
        if (!ObjectComparison.areEqual(authRequest.equalizerSettings, equalizerSettings)) {
            authRequest.equalizerSettings = equalizerSettings;
        }
        // Cleared after the three device callbacks, so a forced update fires each of them once.
        authRequest.forceDeviceStatusUpdate = false;
    }
}
