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
        long j = this.sessionId;
        long j2 = this.keyId;
        String str = this.initData;
        UUID uuid = MediaDrmBridge.o;
        N.VJJJO(2, eventLength, j, j2, str);
    }
}
