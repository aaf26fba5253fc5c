/*
 * Delivers operations to a DisplayListRecorder by wrapping each one in a PostedMessage and
 * scheduling it on the recorder's renderer handler. Posting is skipped when the recorder's closed
 * flag is already set.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.RenderNode;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RenderCommandPoster {
    public AtomicBoolean cancelled;

    public FrameCallback2 frameCallback;

    public ImageDecoderResource listener;

    public ArrayList pendingItems;

    public DisplayListRecorder handlerHolder;
    public RenderNode renderNode;
    public int width;
    public int height;
    public ColorSpace colorSpace;
    public int flags;

    /**
     * Posts an operation to the recorder's handler unless the recorder is already closed.
     *
     * @param op the operation to deliver
     */
    public final void post(Object op) {
        // The recorder in handlerHolder must be set before post is called.
        DisplayListRecorder handler = this.handlerHolder;
        PostedMessage message = new PostedMessage();
        message.poster = this;
        message.item = op;
        // When the recorder is closed, the message is still built but never posted, so the
        // operation is dropped without any error.
        if (!handler.closed.get()) {
            AppComponent renderer = handler.renderer;
            MessageRunnable runnable = new MessageRunnable((byte) 0);
            runnable.message = message;
            runnable.recorder = handler;
            long uptimeMillis = SystemClock.uptimeMillis();
            // Posting at the current uptime lets the runnable run as soon as the handler reaches
            // it. Passing the recorder as the token groups every post for that recorder, so the
            // handler can remove them together.
            renderer.handler.postAtTime(runnable, handler, uptimeMillis);
        }
    }
}
