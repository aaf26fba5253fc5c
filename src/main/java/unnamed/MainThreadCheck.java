/*
 * Fails an assertion when called from any thread other than the one running the main Looper.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadCheck {

    public static void assertOnMainThread()
    {
        if(!RuntimeUtils.areEqual(Looper.myLooper(), Looper.getMainLooper()))
            Assertions.fail("Property must be set on the main thread");
    }
}
