/*
 * Starts one background HandlerThread when the class loads and shares a Handler posting to it;
 * priority -8 favours that thread over the default of 0.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public abstract class InputHandlerHolder {
    public static final Handler HANDLER;

    static {
        HandlerThread thread = new HandlerThread("InputConnectionHandlerThread", -8);
        thread.start();
        HANDLER = new Handler(thread.getLooper());
    }
}
