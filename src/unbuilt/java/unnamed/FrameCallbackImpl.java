/*
 * Runs each frame on behalf of a FrameLoop. It recalculates every FrameValue in the loop's
 * registry for the new frame time and stores each result with that time. It then posts itself
 * again while the loop is still running. callbackPosted is cleared on entry and set after posting,
 * so the loop can tell whether a callback is pending.
 */
package unnamed;

import java.util.ArrayList;

public final class FrameCallbackImpl extends FrameTickCallback {
    public final FrameLoop loop;

    public FrameCallbackImpl(FrameLoop loop) {
        super();
        this.loop = loop;
    }

    @Override
    public final void onFrame(long frameTimeNanos) {
        FrameLoop loop = this.loop;
        int i = 0;
        loop.callbackPosted = false;
        if (loop.running) {
            // A second call with the same frame time skips recalculation but still reaches the
            // repost below.
            if (loop.lastFrameTimeNanos != frameTimeNanos) {
                ValueRegistry registry = loop.registry;
                synchronized (registry) {
                    // The dirty registry is compacted before the values list is read, all under
                    // the registry's lock.
                    if (registry.dirty) {
                        registry.compact();
                    }
                    ArrayList values = registry.values;
                    int size = values.size();
                    for (; i < size; i++) {
                        FrameValue value = (FrameValue) values.get(i);
                        float calculated = value.calculate(frameTimeNanos);
                        // Throws when this value was already given this frame time, e.g. when the
                        // same value sits in the list twice.
                        if (frameTimeNanos == value.lastFrameTime) {
                            throw new RuntimeException("Got a calculate value call multiple times in the same frame. This isn't expected.");
                        }
                        value.lastFrameTime = frameTimeNanos;
                        value.value = calculated;
                    }
                    registry.endFrame();
                }
                loop.lastFrameTimeNanos = frameTimeNanos;
            }
            // running and callbackPosted are checked again after the work above, so nothing is
            // posted once running is false and no second post is made.
            if (loop.running && !loop.callbackPosted) {
                loop.frameSource.post(loop.callback);
                loop.callbackPosted = true;
            }
        }
    }
}
