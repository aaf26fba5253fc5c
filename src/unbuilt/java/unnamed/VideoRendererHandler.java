/*
 * Receives rendered-frame notifications on a Handler and updates the video renderer. handleMessage
 * rebuilds a 64-bit presentation time from a what-0 message and calls dispatchRenderedFrame. That
 * method ignores messages from a handler that is no longer active or when there is no codec, and
 * treats Long.MAX_VALUE as end of stream. Otherwise it renders the buffer, reports size changes,
 * counts the frame, marks the frame timer active and, on the first frame after inactivity, posts a
 * surface-rendered event.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class VideoRendererHandler implements Handler.Callback {
    public Handler handler;
    public VideoRenderer renderer;

    public final void dispatchRenderedFrame(long presentationTimeUs) {
        VideoRenderer rend = this.renderer;
        VideoEventDispatcher disp = rend.eventDispatcher;
        // A handler that is no longer the renderer's active one, or a released codec, makes late
        // messages do nothing.
        if (this != rend.activeHandler || rend.codec == null) {
            return;
        }

        if (presentationTimeUs == Long.MAX_VALUE) {
            rend.endOfStream = true;
            return;
        }

        try {
            rend.renderOutputBuffer(presentationTimeUs);

            ScaleSpec size = rend.videoScale;
            boolean isDefault = size.equals(ScaleSpec.DEFAULT);
            // The default scale and a repeat of the last reported scale are not sent, so listeners
            // hear each new size once.
            if (!isDefault && !size.equals(rend.lastScale)) {
                rend.lastScale = size;
                disp.onVideoSizeChanged(size);
            }

            rend.decoderCounters.renderedOutputBufferCount++;

            FrameTimer timer = rend.frameTimer;
            // The state before it is set to 3 shows whether this frame follows an inactive period.
            boolean wasInactive = (timer.state != 3);

            timer.state = 3;
            timer.clock.getClass();
            long l = AdConstants.toTimestamp(SystemClock.elapsedRealtime());
            timer.lastFrameTimeMs = l;

            if (wasInactive) {
                Surface s = rend.outputSurface;
                // Without an output surface, renderedFirstFrame stays false and no event is
                // posted.
                if (s != null) {
                    Handler h2 = disp.eventHandler;
                    if (h2 != null) {
                        SystemClock.elapsedRealtime();
                        SurfaceRenderedEvent evt = new SurfaceRenderedEvent((byte) 2);
                        evt.dispatcher = disp;
                        evt.surface = s;
                        h2.post(evt);
                    }
                    // The flag is set even when there is no event handler to post to.
                    rend.renderedFirstFrame = true;
                }
            }

            rend.onFrameRendered(presentationTimeUs);
        } catch (ExoPlaybackException e) {
            // handleMessage cannot throw this checked exception, so it is stored on the renderer
            // to be read later.
            rend.pendingException = e;
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean res;
        // Messages other than what 0 return false, so Handler falls back to its own handling.
        if(message.what != 0) {
            res = false;
        }
        else {
            // The 64-bit frame time arrives split into arg1 (high bits) and arg2 (low bits).
            long high = ((long)(((long)message.arg1) & 4294967295L)) << 32;
            int arg2 = message.arg2;
            String info = AdConstants.INFO;
            // The mask keeps arg2's bits unsigned: arg2 = -1 with arg1 = 0 gives 4294967295 rather
            // than -1.
            long low = ((long)arg2) & 4294967295L;
            // Joining the halves rebuilds the time; arg1 = 1 and arg2 = 5 give 4294967301.
            long time = low | high;
            this.dispatchRenderedFrame(time);
            res = true;
            return res;
        }
        return res;
    }
}
