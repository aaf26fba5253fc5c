/*
 * Abstract base for path work. Subclasses start, process point lists, reset, compute bounds and
 * apply transforms, while callers read the renderer through getCallback, which reports a failure
 * when callback is unset.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Looper;

import androidx.ink.geometry.MutableBox;

public abstract class PathTask {
    public InProgressRenderer callback;
    public Path path;

    public void checkNotOnMainThread() {
        // Compares null-safely because Looper.myLooper() returns null on a thread without a
        // looper; a match means the caller is on the main thread.
        if (RuntimeUtils.equalsNullSafe(Looper.myLooper(), Looper.getMainLooper())) {
            Assertions.reportFailure("Should not be running on the UI thread.");
        }
    }

    public abstract void applyTransform(TransformTarget target, Matrix matrix);

    public abstract void computeBounds(MutableBox mutableBox);

    public final InProgressRenderer getCallback() {
        InProgressRenderer inProgressRenderer = this.callback;
        if (inProgressRenderer == null) {
            Assertions.reportFailure("callback must be set exactly once before use.");
            inProgressRenderer = null;
        }
        return inProgressRenderer;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isVisible() {
        return true;
    }

    public abstract void processEvent(PointList pointList);

    public abstract void reset();

    public void onStop() {
    }

    public abstract void start();
}
