// Stand-in for the engine's SurfaceTexture GL-context swap helper: uses the platform's own
// SurfaceTexture attach/detach calls.
package org.chromium.content.browser;

import android.graphics.SurfaceTexture;

public class SurfaceTextureSwapConsumer {
    public static boolean isSupported() {
        return true;
    }

    public static void attachToGLContext(SurfaceTexture surfaceTexture, int texName) {
        surfaceTexture.attachToGLContext(texName);
    }

    public static void detachFromGLContext(SurfaceTexture surfaceTexture) {
        surfaceTexture.detachFromGLContext();
    }
}
