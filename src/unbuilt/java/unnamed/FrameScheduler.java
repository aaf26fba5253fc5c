/*
 * Process-wide scheduler that posts a FrameDispatcher's work either as a Choreographer frame
 * callback or as a main-thread Handler message. Built on the main thread, it takes the
 * Choreographer at once. Built on another thread, it creates a main-looper Handler and posts a
 * ChoreographerInitializer that refers back to it. Until choreographer is non-null, schedule uses
 * the Handler path.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public final class FrameScheduler {
    public static FrameScheduler instance = new FrameScheduler();
    public Choreographer choreographer;
    public final Handler mainHandler;

    public FrameScheduler() {
        // Choreographer.getInstance needs a Looper on the calling thread, so it is called directly
        // only on the main thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            this.choreographer = Choreographer.getInstance();
            this.mainHandler = null;
        } else {
            this.mainHandler = new Handler(Looper.getMainLooper());
            ChoreographerInitializer deferredInit = new ChoreographerInitializer();
            deferredInit.scheduler = this;
            this.mainHandler.post(deferredInit);
        }
    }

    public static FrameScheduler getInstance() {
        // instance is created eagerly, so this branch runs only if the field has been reset to
        // null.
        if (instance == null) {
            instance = new FrameScheduler();
        }
        return instance;
    }

    public final void schedule(FrameDispatcher dispatcher) {
        // The dispatcher's pendingFrame is cleared before every post, on both paths.
        dispatcher.pendingFrame.set(null);
        Choreographer choreographer = this.choreographer;
        if (choreographer != null) {
            // The adapter is created once per dispatcher and reused, so repeated schedules post
            // the same callback object.
            if (dispatcher.frameCallback == null) {
                FrameCallbackAdapter adapter = new FrameCallbackAdapter();
                adapter.state = dispatcher;
                dispatcher.frameCallback = adapter;
            }
            choreographer.postFrameCallback(dispatcher.frameCallback);
        } else {
            if (dispatcher.runnable == null) {
                FrameRunnableAdapter delayedTask = new FrameRunnableAdapter();
                delayedTask.state = dispatcher;
                dispatcher.runnable = delayedTask;
            }
            Runnable task = dispatcher.runnable;
            // A zero delay queues the task on the main looper as soon as possible, without waiting
            // for a frame.
            this.mainHandler.postDelayed(task, 0L);
        }
    }
}
