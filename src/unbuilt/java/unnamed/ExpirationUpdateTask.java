/*
 * Reports a DRM session's new expiry time to the media DRM bridge. An unknown session, one whose
 * sid is null, only logs a warning with its raw id formatted and stops. Otherwise it logs the
 * expiry and passes a MediaDrmEventNotifier carrying the session's key id and expiry millis to the
 * bridge's w method.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.UUID;

import org.chromium.media.MediaDrmBridge;

public final class ExpirationUpdateTask implements Runnable {
    public MediaDrmExpirationListener bridgeHolder;
    public DrmSession sessionId;
    public byte[] sessionIdBytes;
    public long expirationTime;

    @Override
    public final void run() {
        MediaDrmExpirationListener bridge = this.bridgeHolder;
        DrmSession sid = this.sessionId;
        byte[] sidBytes = this.sessionIdBytes;
        long expiryTimeMs = this.expirationTime;
        if (sid == null) {
            Log.w("cr_MediaDrmBridge", "ExpirationUpdate: Unknown session ".concat(DrmSession.format(sidBytes)));
            return;
        }
        // expiryTimeMs appears twice because %tF prints the date and %tT the time from the same
        // millisecond value.
        Object[] args = {sid, expiryTimeMs, expiryTimeMs};
        Log.i("cr_MediaDrmBridge", String.format(Locale.US, "ExpirationUpdate(%s): %tF %tT", args));
        MediaDrmBridge mediaDrmBridge = bridge.bridge;
        UUID scheme = MediaDrmBridge.o;
        byte[] keyId = sid.keyId;
        MediaDrmEventNotifier event = new MediaDrmEventNotifier((byte) 0);
        event.data = keyId;
        event.expirationTime = expiryTimeMs;
        mediaDrmBridge.w(event);
    }
}
