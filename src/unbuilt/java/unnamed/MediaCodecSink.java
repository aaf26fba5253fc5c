/*
 * Adapts a MediaCodec to the CodecInputQueue interface by passing input queuing and parameters
 * straight to the codec. flush, release, shutdown and start do nothing here. The codec field must
 * be set before any call that reaches it.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

public final class MediaCodecSink implements CodecInputQueue {
    public MediaCodec codec;

    @Override
    public final void flush() {
    }

    @Override
    public final void queueInput(int index, int size, int flags, long presentationTimeUs) {
        // The interface order (index, size, flags, time) is rearranged for MediaCodec's order
        // (index, offset, size, time, flags), and the offset is always 0.
        this.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public final void queueSecureInput(int index, CryptoData cryptoData, long presentationTimeUs, int flags) {
        // Sends the CryptoInfo held in cryptoData, again with offset 0 and flags moved to the last
        // position.
        this.codec.queueSecureInputBuffer(index, 0, cryptoData.cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setParameters(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final void start() {
    }
}
