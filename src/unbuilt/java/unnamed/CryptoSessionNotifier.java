/*
 * Callback that takes a native handle and passes it, together with the stored MediaCrypto
 * instance, to a native method through the N bridge.
 */
package unnamed;

import J.N;

import android.media.MediaCrypto;

import java.util.UUID;

import org.chromium.media.MediaDrmBridge;

public final class CryptoSessionNotifier implements LongCallback {
    public MediaCrypto mediaCrypto;

    @Override
    public final void onResult(long nativeHandle) {
        MediaCrypto crypto = this.mediaCrypto;
        UUID schemeUuid = MediaDrmBridge.o;

        N.VJO(226, nativeHandle, crypto);
    }
}
