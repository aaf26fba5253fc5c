package unnamed;

import J.N;

import java.util.UUID;

import org.chromium.media.MediaDrmBridge;

/**
 * Forwards each long result, with the persistent flag set on this listener, to native N.VJZ with a
 * fixed first argument of 68.
 */
public final class MediaDrmListener implements LongCallback {
    @Override
    public final void onResult(long ref) {
        boolean persistent = this.persistent;
        UUID uuid = MediaDrmBridge.o;
        N.VJZ(68, ref, persistent);
    }
    public boolean persistent;
}
