/*
 * Forwards a long callback result, together with the stored sessionId and data bytes, to the
 * static N.VJJO call; mode 0 passes selector 14 and any other mode passes 13.
 */
package unnamed;

import J.N;

import java.util.UUID;

import org.chromium.media.MediaDrmBridge;

public final class MediaDrmEventNotifier implements LongCallback {
    public final byte mode;
    public long sessionId;
    public byte[] data;

    public MediaDrmEventNotifier(byte mode) {
        this.mode = mode;
    }

    @Override
    public void onResult(long value) {
        if (mode != 0) {
            UUID uuid = MediaDrmBridge.o;
            N.VJJO(13, value, sessionId, data);
        } else {
            UUID uuid = MediaDrmBridge.o;
            N.VJJO(14, value, sessionId, data);
        }
    }
}
