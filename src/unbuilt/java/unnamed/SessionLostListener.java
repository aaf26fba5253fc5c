/*
 * Turns a MediaDrm lost-state callback into a DrmEvent: the bridge's h method resolves the
 * session, and an event carrying this listener, that session and the raw session id goes to the
 * bridge's c method.
 */
package unnamed;

import android.media.MediaDrm;

import org.chromium.media.MediaDrmBridge;

public final class SessionLostListener implements MediaDrm.OnSessionLostStateListener {

    public MediaDrmBridge bridge;

    @Override
    public final void onSessionLostState(MediaDrm mediaDrm, byte[] sessionUniqueId) {
        final MediaDrmBridge bridge = this.bridge;
        final DrmSession h = bridge.h(sessionUniqueId);
        final DrmEvent event = new DrmEvent();
        event.listener = this;
        event.session = h;
        event.sessionId = sessionUniqueId;
        bridge.c(h, event);
    }
}
