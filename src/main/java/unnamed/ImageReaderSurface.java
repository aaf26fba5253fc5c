/*
 * Adapts an ImageReader and its Surface to SurfaceProvider; both public fields must be set before
 * use, and release frees the surface before closing the reader.
 */
package unnamed;

import android.media.ImageReader;
import android.view.Surface;

public final class ImageReaderSurface implements SurfaceProvider {
    public ImageReader imageReader;
    public Surface surface;

    @Override
    public final boolean isReleased() {
        return false;
    }

    @Override
    public final Surface getSurface() {
        return this.surface;
    }

    @Override
    public final void release() {
        this.surface.release();
        this.imageReader.close();
    }
}
