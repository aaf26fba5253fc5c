/*
 * Keeps one scheduler per thread in a ThreadLocal; getInstance lazily builds it bound to that
 * thread's Choreographer and Looper, with a ChoreographerLink and a LoopListener pointing back at
 * it. It starts unpaused with timeScale 1.0 and empty callback collections.
 */
package unnamed;

import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Per-thread frame scheduler bound to the thread's Choreographer and Looper.
 */
public final class FrameScheduler2 {

    public static final ThreadLocal instances = new ThreadLocal();
    public ArrayList callbacks;
    public ArraySet callbackQueue;
    public ObjectPair2 selfReference;
    public LoopListener loopCallback;
    public ObjectPair2 threadInfo;
    public ChoreographerLink frameCallbackCoordinator;
    public float timeScale;
    public boolean isPaused;

    public static FrameScheduler2 getInstance() {
        // Choreographer.getInstance throws IllegalStateException on a thread without a Looper, so
        // the first call must come from a Looper thread.
        if (instances.get() == null) {
            ObjectPair2 threadInfo = new ObjectPair2();
            threadInfo.first = Choreographer.getInstance();
            threadInfo.second = Looper.myLooper();

            FrameScheduler2 instance = new FrameScheduler2();
            instance.callbackQueue = new ArraySet(0);
            instance.callbacks = new ArrayList();

            ChoreographerLink link = new ChoreographerLink();
            link.scheduler = instance;
            instance.frameCallbackCoordinator = link;

            LoopListener listener = new LoopListener();
            listener.scheduler = instance;
            instance.loopCallback = listener;

            instance.isPaused = false;
            instance.timeScale = 1.0f;
            instance.threadInfo = threadInfo;

            // Later calls on this thread return this same object; other threads get their own.
            instances.set(instance);
        }
        
        return (FrameScheduler2) instances.get();
    }
}
