/*
 * Moves SurfaceTexture frame updates onto a Handler's thread. Each frame-available callback posts
 * this same object to the handler, and run then latches the newest frame into the texture with
 * updateTexImage. The handler and surface texture fields must be set before frames arrive. A null
 * texture makes run do nothing. The EGL display, context, surface, config attributes and texture
 * ids are kept in public fields alongside.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class SurfaceTextureUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] EGL_CONFIG_ATTRIBS = new int[]{12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
    public Handler handler;
    public SurfaceTexture surfaceTexture;
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    public int[] textureIds;

	@Override
	public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
		// updateTexImage has to run on the thread whose GL context owns the texture, so the
		// callback only posts the work to that thread.
		handler.post(this);
	}

	/**
	 * Update texture when available
	 */
	@Override
	public final void run() {
		SurfaceTexture texture = surfaceTexture;
		if (texture != null) {
			try {
				// A RuntimeException from the update, such as one thrown after the texture is
				// released, is dropped so one failed update does not end the handler's thread.
				texture.updateTexImage();
			} catch (RuntimeException ignored) {
			}
		}
	}
}
