/*
 * Forwards each available frame to two listeners with the same arguments, calling the secondary
 * listener before the primary. If the secondary throws, the primary is not reached.
 */
package unnamed;

import android.media.MediaFormat;

public final class TeeFrameListener implements SurfaceFrameListener {
   public RenderFrameListener primaryListener;
   public FrameMetadataSink secondaryListener;

   @Override
   public final void onFrameAvailable(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
      RenderFrameListener primary = this.primaryListener;
      this.secondaryListener.onFrameAvailable(presentationTimeUs, releaseTimeNs, format, mediaFormat);
      primary.onFrameAvailable(presentationTimeUs, releaseTimeNs, format, mediaFormat);
   }
}
