/*
 * Contract for an object driven through a SurfaceView: it attaches, swaps and detaches surfaces,
 * reports whether it is active and its state, receives touch events, and can be released.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.SurfaceView;

public interface SurfaceViewController {
    boolean isActive();

    void attachSurface(SurfaceView view);

    void detach();

    int getState();

    void onTouchEvent(MotionEvent motionEvent);

    void setSurface(SurfaceView view);

    void release();

    void detachSurface(SurfaceView view);
}
