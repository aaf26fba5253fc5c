/*
 * Calls Failures.failWithThread with the current thread whenever the caller's looper is not the
 * main looper, including threads that have no looper.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadChecker {
    public static final void assertMainThread() {
        if (!Equality.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            Failures.failWithThread(Thread.currentThread(), "Should be running on the UI thread, but instead running on ", ".");
        }
    }
}
