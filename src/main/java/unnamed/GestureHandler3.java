/*
 * Creates one platform GestureDetector from the given context, listener and handler and keeps it
 * in a final field, with the handler's thread receiving the detector's internal messages.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;

public final class GestureHandler3 {
    public final GestureDetector detector;

    public GestureHandler3(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
        this.detector = new GestureDetector(context, listener, handler);
    }
}
