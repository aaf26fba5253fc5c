/*
 * Contract for something that supplies an Android Surface, can be released, and reports whether it
 * has been released.
 */
package unnamed;

import android.view.Surface;

public interface SurfaceProvider {
    public boolean isReleased();

    public Surface getSurface();

    public void release();
}
