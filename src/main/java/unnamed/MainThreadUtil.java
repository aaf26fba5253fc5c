/*
 * Detects and asserts the main thread, and posts work to it through a handler bound to the main
 * looper. The main thread and the handler are cached in static fields filled on first use. The
 * handler is created under a lock so that only one instance is ever published.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.stitch.util.ThreadUtil$CalledOnWrongThreadException;

public abstract class MainThreadUtil {

    public static final Object lock = new Object();

    public static Thread mainThread;
    /**
     * Volatile, so a handler published inside the lock is seen fully built by threads that read it
     * outside the lock.
     */
    public static volatile Handler mainHandler;

    /**
     * Throws CalledOnWrongThreadException whenever the caller is not on the main thread.
     */
    public static void assertMainThread() {
        if (!isMainThread()) {
            throw new ThreadUtil$CalledOnWrongThreadException("Must be called on the main thread");
        }
    }

    public static boolean isMainThread() {
        Thread currentThread = Thread.currentThread();
        Thread mainThread = MainThreadUtil.mainThread;
        // Caches the main looper's thread on the first call. Two racing threads would only write
        // the same thread here.
        if (mainThread == null) {
            Looper mainLooper = Looper.getMainLooper();
            mainThread = mainLooper.getThread();
            MainThreadUtil.mainThread = mainThread;
        }
        return currentThread == mainThread;
    }

    public static void postToMainThread(Runnable runnable) {
        Handler handler = getMainHandler();
        handler.post(runnable);
    }

    public static Handler getMainHandler() {
        // Lazily created with double-checked locking
        if (mainHandler == null) {
            synchronized (MainThreadUtil.lock) {
                if (mainHandler == null) {
                    Handler h = new Handler(Looper.getMainLooper());
                    mainHandler = h;
                }
            }
        }
        return mainHandler;
    }

}
