/*
 * Single-method callback receiving two long timestamps, a SlotItem and the output MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

public interface SurfaceFrameListener {
   void onFrameAvailable(long presentationTimeUs, long releaseTimeNs, SlotItem slot, MediaFormat outputFormat);
}
