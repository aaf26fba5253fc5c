/*
 * Forwards MediaDrm expiration updates to a MediaDrmBridge. The bridge looks up the session
 * matching the raw session-id bytes. The session, those bytes, the expiration time and this
 * listener are then packed into an ExpirationUpdateTask, which the bridge dispatches for that
 * session.
 */
package unnamed;

import android.media.MediaDrm;

import java.util.UUID;

import org.chromium.media.MediaDrmBridge;

public final class MediaDrmExpirationListener implements MediaDrm.OnExpirationUpdateListener {
    public MediaDrmBridge bridge;

    @Override
    public final void onExpirationUpdate(MediaDrm mediaDrm, byte[] bArr, long j) {
        MediaDrmBridge mediaDrmBridge = this.bridge;
        UUID uuid = MediaDrmBridge.DRM_SCHEME_UUID;
        DrmSession drmSession = mediaDrmBridge.findSession(bArr);
        ExpirationUpdateTask task = new ExpirationUpdateTask();
        task.bridgeHolder = this;
        task.sessionId = drmSession;
        task.sessionIdBytes = bArr;
        task.expirationTime = j;
        mediaDrmBridge.dispatchForSession(drmSession, task);
    }
}
