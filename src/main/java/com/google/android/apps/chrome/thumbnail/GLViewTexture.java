package com.google.android.apps.chrome.thumbnail;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import com.google.android.apps.chrome.TabThumbnailProvider;
import com.google.android.apps.chrome.glui.ThreadCheck;

/**
 * Interface class for representing a dynamic view (Surface or TextureView) as a GL texture.
 * <p>
 * Supports an attach/detach surface texture lifecycle.
 */
public abstract class GLViewTexture implements GLTexture {

    protected static final String TAG = GLViewTexture.class.getSimpleName();

    /** The OES extension that must be used to display the surface texture. */
    protected static final int GL_TEXTURE_EXTERNAL_OES = 0x8D65;

    /** The cache of this texture's transformation matrix. */
    private final float[] mMatrix16 = new float[16];
    
    /** Source of view thumbnails to rendered as textures. */
    protected final TabThumbnailProvider mTabThumbnailProvider;
    
    /**
     * C'tor.
     * @param provider Source of view thumbnails to rendered as textures.
     */
    protected GLViewTexture(TabThumbnailProvider provider) {
        mTabThumbnailProvider = provider;
        // Starts as the identity, so getTextureCoordMatrix() returns a usable matrix before any
        // SurfaceTexture exists.
        mMatrix16[0] = 1.0f;
        mMatrix16[5] = 1.0f;
        mMatrix16[10] = 1.0f;
        mMatrix16[15] = 1.0f;
    }

    /**
     * Create a GLViewTexture for this Surface.
     * @param provider Source of view thumbnails to render as textures.
     * @return A GLViewTexture.
     */
    public static GLViewTexture create(TabThumbnailProvider provider) {
        // Uses the GL-thread implementation when supported and falls back to the UI-thread one
        // otherwise.
        if (GLViewTextureOnGLThread.isSupported()) {
            return new GLViewTextureOnGLThread(provider);
        } else {
            return new GLViewTextureOnUIThread(provider);
        }
    }
    
    public int getOriginalWidth() {
        return mTabThumbnailProvider.getWidth();
    }
    
    public int getOriginalHeight() {
        return mTabThumbnailProvider.getHeight();
    }
    
    /**
     * Gets the cached transformation matrix of the view texture for the current rendered frame.
     *
     * @return The 4x4 matrix as a float[16]. Do not cache, it will not update. This is okay because
     * the surface thumbnail acts similarly to GLTexture in how it is interacted with by the user of
     * this object.
     */
    public float[] getTextureCoordMatrix() {
        SurfaceTexture surface = getSurfaceTexture();
        if (surface != null) {
            // Fills the cached array in place. Every caller gets the same array, and its contents
            // change on the next call.
            surface.getTransformMatrix(mMatrix16);
            // This should match the texture size, but move the origin to the lower left corner.
            mMatrix16[5] *= -1;
            mMatrix16[13] = Math.abs(mMatrix16[5]) - mMatrix16[13];
        }
        // With no SurfaceTexture, the previous contents are returned unchanged.
        return mMatrix16;
    }

    /**
     * Gets the {@link TabThumbnailProvider} used for this View Texture.
     *
     * @return TabThumbnailProvider for this View Texture.
     */
    public TabThumbnailProvider getTabThumbnailProvider() {
        return mTabThumbnailProvider;
    }

    /**
     * Called on the main thread to determine if the rendered view is still valid. The value
     * returned is only valid for the UI thread and may be different on the the GL thread.
     *
     * @return True if the view has content to be rendered on the GL thread.
     */
    public boolean isAvailableOnUIThread() {
        // Both the texture view and the provider must be ready.
        return mTabThumbnailProvider.isTextureViewAvailable() && mTabThumbnailProvider.isReady();
    }

    /**
     * Called on the UI thread to get the current Bitmap rendering of this texture.
     * 
     * @return A Bitmap of the texture data displayed by this texture that is valid only for
     * the next frame being drawn.
     */
    public Bitmap getBitmapOnUIThread() {
        assert ThreadCheck.ui() : "UI thread expected";
        
        // Returns null when nothing is available on the UI thread.
        return isAvailableOnUIThread() ? mTabThumbnailProvider.getBitmap() : null;
    }
    
    // === Begin subclass methods.

    /**
     * Called on the GL thread to determine if the rendered view is still valid.
     *
     * @return True if the view has content to be rendered on the GL thread.
     */
    public abstract boolean isAvailable();

    /**
     * Attaches the Surface texture to the UI.
     */
    public void attachSurfaceTextureToUI() {}

    /**
     * Detaches the Surface texture from GL.
     *
     * @return True if the surface was detached.
     */
    public boolean detachSurfaceTextureFromGL() {
        // Subclasses that can detach override this. The default reports that nothing was detached.
        return false;
    }

    /**
     * Detaches the Surface texture from the UI.
     */
    public void detachSurfaceTextureFromUI() {}

    /**
     * Returns the {@link SurfaceTexture} attached to this thumbnail.
     *
     * @return The {@link SurfaceTexture} attached to this thumbnail.
     */
    protected abstract SurfaceTexture getSurfaceTexture();
}
