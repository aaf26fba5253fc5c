/*
 * Plain holder grouping a Surface with a name and a NativeHandle.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceInfo {
    public Surface surface;
    public String name;
    public NativeHandle handle;
}
