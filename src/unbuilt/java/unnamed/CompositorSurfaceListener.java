/*
 * Forwards TextureView surface-texture callbacks to native calls through the pointer held in
 * CompositorViewImpl's field c. When the texture becomes available or changes size, it wraps the
 * view's SurfaceTexture in a Surface, caches it in the surface field, and passes it to a native
 * call with the new width and height. On destruction it makes a native call, then releases and
 * clears the cached Surface. Each native call is skipped while c is null.
 */
package unnamed;

import J.N;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import org.chromium.components.thinwebview.internal.CompositorViewImpl;
import org.solvitra.JniUniquePtr;

public final class CompositorSurfaceListener implements TextureView.SurfaceTextureListener {
    public Surface surface;
    public TextureView textureView;
    public CompositorViewImpl compositorView;

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        CompositorViewImpl impl = this.compositorView;
        JniUniquePtr nativePtr = impl.c;
        // With no native pointer, nothing happens and no Surface is created.
        if (nativePtr == null) return;

        N.VJ(318, NativePointers.get(nativePtr));

        JniUniquePtr ptr = impl.c;
        Surface s = this.surface;
        if (s == null) {
            s = new Surface(this.textureView.getSurfaceTexture());
            this.surface = s;
        }

        // Size changes reuse the same cached Surface, so it is only rebuilt after a destroy.
        N.VIIIJOZ(-1, width, height, NativePointers.get(ptr), s, false);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        JniUniquePtr ptr = this.compositorView.c;
        if (ptr != null) N.VJ(319, NativePointers.get(ptr));

        Surface s = this.surface;
        if (s != null) {
            // The Surface is released even when c is null, so the next availability callback
            // builds a fresh one.
            s.release();
            this.surface = null;
        }

        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        CompositorViewImpl view = this.compositorView;
        JniUniquePtr ptr = view.c;
        if (ptr == null) return;

        Surface s = this.surface;
        if (s == null) {
            s = new Surface(this.textureView.getSurfaceTexture());
            this.surface = s;
        }
        N.VIIIJOZ(-1, width, height, NativePointers.get(ptr), s, false);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
