/*
 * A callback that forwards a long result to a native call, together with the stored session id,
 * key id and init data. The value 2 is passed as the first argument.
 */
package unnamed;

import J.N;

import java.util.UUID;

import org.chromium.media.MediaDrmBridge;

public final class DrmSessionEventHandler implements LongCallback {
    public long sessionId;
    public long keyId;
    public String initData;

    @Override
    public final void onResult(long eventLength) {
        long session = this.sessionId;
        long key = this.keyId;
        String data = this.initData;
        UUID uuid = MediaDrmBridge.o;
        N.VJJJO(2, eventLength, session, key, data);
    }
}
