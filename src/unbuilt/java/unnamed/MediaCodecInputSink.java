/*
 * Adapts a codec input interface onto a MediaCodec. Buffer queueing and parameter updates are
 * forwarded with offset 0. Lifecycle calls do nothing here.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

public final class MediaCodecInputSink implements CodecInputQueue {
   public MediaCodec codec;

   @Override
   public final void queueSecureInputBuffer(int index, CryptoSampleInfo info, long presentationTimeUs, int flags) {
      // Secure samples pass their CryptoInfo; presentation time and flags keep MediaCodec's
      // argument order.
      this.codec.queueSecureInputBuffer(index, 0, info.cryptoInfo, presentationTimeUs, flags);
   }

   @Override
   public final void setParameters(Bundle params) {
      this.codec.setParameters(params);
   }

   @Override
   public final void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
      // Arguments are reordered into MediaCodec's index, offset, size, time, flags order.
      this.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void flush() {
   }

   @Override
   public final void shutdown() {
   }

   @Override
   public final void start() {
   }
}
