/*
 * Drives frame-by-frame GIF playback. scheduleNextFrame asks the image request builder to decode
 * the decoder's next frame into an AnimatedFrame target, and onFrameReady takes the result, swaps
 * it in as currentFrame, refreshes every registered AnimatedDrawable and schedules again. The
 * loading flag stops scheduleNextFrame from issuing a new request until onFrameReady clears it. A
 * frame that arrives while not running is parked in pendingFrame and replayed on the next
 * schedule. Replaced frames, and frames that arrive after destruction, go to the handler with
 * message code 2.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;

import java.util.ArrayList;

public final class AnimatedFrameLoader {
    public AnimatedFrame nextFrame;
    public int bitmapSize;
    public int bitmapWidth;
    public int bitmapHeight;
    /**
     * True while a frame request is outstanding; cleared at the start of onFrameReady.
     */
    public boolean loading;
    /**
     * Bitmap supplied by setFrameSource; returned to bitmapPool once a decoded frame with a bitmap
     * arrives while running.
     */
    public Bitmap pendingBitmap;
    public boolean running;
    public GifFrameDecoder animationState;
    public ArrayList callbacks;
    public boolean destroyed;
    public AnimatedFrame currentFrame;
    public Handler handler;
    /**
     * Frame that finished while playback was stopped; the next scheduleNextFrame delivers it
     * directly instead of starting a new request.
     */
    public AnimatedFrame pendingFrame;
    public BitmapPool bitmapPool;
    public ImageRequestBuilder requestBuilder;
    public ImageRequestManager frameCache;

    /**
     * Does nothing unless running and no request is outstanding.
     */
    public final void scheduleNextFrame() {
        GifFrameDecoder gifFrameDecoder;
        AnimatedFrame pending;
        gifFrameDecoder = this.animationState;
        if (this.running) {
            if (!this.loading) {
                pending = this.pendingFrame;
                if (pending != null) {
                    this.pendingFrame = null;
                    onFrameReady(pending);
                } else {
                    // The delay comes from the current frame: its delayMs when the index is in
                    // range, -1 when the index is at or past frameCount, and 0 when there are no
                    // frames or the index is negative.
                    int delay = 0;
                    this.loading = true;

                    GifHeader header = gifFrameDecoder.header;
                    int frameCount = header.frameCount;
                    int frameIndex = gifFrameDecoder.frameIndex;
                    if (frameCount > 0 && frameIndex >= 0) {
                        if (frameIndex >= 0 && frameIndex < frameCount) {
                            delay = ((GifFrame) header.frames.get(frameIndex)).delayMs;
                        } else {
                            delay = -1;
                        }
                    }
                    long nextFrameTime = SystemClock.uptimeMillis() + delay;
                    // Advances the decoder with wrap-around, so index 4 of 5 frames becomes 0.
                    int nextIndex = (gifFrameDecoder.frameIndex + 1) % gifFrameDecoder.header.frameCount;
                    gifFrameDecoder.frameIndex = nextIndex;
                    Handler handler = this.handler;
                    AnimatedFrame frame = new AnimatedFrame();
                    frame.handler = handler;
                    frame.index = nextIndex;
                    frame.time = nextFrameTime;
                    this.nextFrame = frame;
                    // A random signature keeps each frame request from being served from the cache
                    ImageRequestBuilder apply = requestBuilder
                            .apply((RequestOptions) new RequestOptions().signature(new RandomKey(Math.random())));

                    ImageRequestBuilder load = apply.load(gifFrameDecoder);
                    load.into(this.nextFrame, null, load, Priority3.NORMAL);
                }
            }
        }
    }

    /**
     * Clears loading first so that the scheduleNextFrame call at the end can issue the next
     * request.
     */
    public final void onFrameReady(AnimatedFrame frame) {
        ArrayList arrayList = this.callbacks;
        Handler handler = this.handler;
        this.loading = false;

        // Once destroyed, the frame is not shown but handed straight to the handler.
        if (!this.destroyed) {
            if (!this.running) {
                this.pendingFrame = frame;
            } else {
                // A frame without a bitmap is not shown, but playback still moves on to the next
                // frame.
                if (frame.bitmap != null) {
                    Bitmap bitmap = this.pendingBitmap;
                    if (bitmap != null) {
                        bitmapPool.recycle(bitmap);
                        this.pendingBitmap = null;
                    }
                    AnimatedFrame previousFrame = this.currentFrame;
                    this.currentFrame = frame;

                    for (int i = arrayList.size() - 1; i >= 0; i--) {
                        AnimatedDrawable animatedDrawable = (AnimatedDrawable) arrayList.get(i);
                        Drawable.Callback callback = animatedDrawable.getCallback();
                        // Climbs through any wrapping drawables to the outermost callback; when
                        // that chain ends in null, the drawable is stopped instead of counting
                        // loops.
                        while (callback instanceof Drawable) {
                            callback = ((Drawable) callback).getCallback();
                        }
                        if (callback == null) {
                            animatedDrawable.stop();
                            animatedDrawable.invalidateSelf();
                        } else {
                            animatedDrawable.invalidateSelf();
                            AnimatedFrameLoader animatedFrameLoader = animatedDrawable.state.loader;
                            AnimatedFrame current = animatedFrameLoader.currentFrame;
                            // A loop is counted when the drawable's own loader is on the last
                            // frame, for example index 9 of 10. With maxLoops 2, the drawable
                            // stops and notifies its listeners once the count reaches 2, while a
                            // maxLoops of -1 never stops it.
                            if ((current != null ? current.index : -1)
                                    == animatedFrameLoader.animationState.header.frameCount - 1) {
                                animatedDrawable.loopIteration++;
                            }
                            int maxLoops = animatedDrawable.maxLoops;
                            if (maxLoops != -1 && animatedDrawable.loopIteration >= maxLoops) {
                                animatedDrawable.stop();
                                ArrayList arrayList2 = animatedDrawable.animationListeners;
                                if (arrayList2 != null) {
                                    int size = arrayList2.size();
                                    for (int i4 = 0; i4 < size; i4++) {
                                        AnimationListener animationListener = (AnimationListener) animatedDrawable.animationListeners
                                                .get(i4);
                                        animationListener.onAnimationEnd(animatedDrawable);
                                    }
                                }
                            }
                        }
                    }
                    // The displaced frame goes to the handler only after every drawable has been
                    // invalidated for the new one.
                    if (previousFrame != null) {
                        handler.obtainMessage(2, previousFrame).sendToTarget();
                    }
                }
                scheduleNextFrame();
            }
        } else {
            handler.obtainMessage(2, frame).sendToTarget();
        }
    }

    /**
     * Rejects a null bitmap, keeps it as pendingBitmap and records its byte size and dimensions.
     * The transformation is applied to the shared builder, so every later frame request carries
     * it.
     */
    public final void setFrameSource(LayoutResolver transformation, Bitmap bitmap) {
        Objects.requireNonNullWithMessage("Argument must not be null", bitmap);
        this.pendingBitmap = bitmap;
        this.requestBuilder = requestBuilder.apply(new RequestOptions().transform(transformation, true));
        this.bitmapSize = ThreadUtils2.getBitmapSize(bitmap);
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
    }
}
