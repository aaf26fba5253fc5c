/*
 * Under the bridge's lock, clears field i only if field k still equals expectedGeneration, so a
 * task built with an outdated value changes nothing.
 */
package unnamed;

import org.chromium.media.MediaCodecBridge;

public final class MediaCodecFlagResetTask implements Runnable {
    public int expectedGeneration;
    public MediaCodecBridge bridge;

    @Override
    public final void run() {
        MediaCodecBridge codec = this.bridge;
        int gen = this.expectedGeneration;

        synchronized (codec) {
            if (codec.k == gen) {
                codec.i = false;
            }
        }
    }
}
