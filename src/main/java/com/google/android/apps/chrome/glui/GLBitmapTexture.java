package com.google.android.apps.chrome.glui;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import com.google.android.apps.chrome.thumbnail.GLTexture;
import com.google.android.apps.chrome.utilities.LeakDetector;
import com.google.android.apps.chrome.utilities.NonThreadSafe;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class is used for using a bitmap as a GL texture.
 * It takes care of updating/deleting the texture on bind() and cleanup().
 * When dealing with this class, take care:
 *  - As when using a bitmap resource the data is loaded asynchronously, the data is not loaded yet
 *    in constructor.
 *  - After the data is modified, you must call confirmTextureDataIsLoadedOrPostLoadRequest and to
 *    know when the data is loaded you can call wasDataLoadedCorrectly
 */
public class GLBitmapTexture implements GLBitmapRequester, GLTexture {
    private static final String TAG = "GLBitmapTexture";
    private static final int INVALID_RESOURCE_ID = -1;

    private static final LeakDetector<GLBitmapTexture, Integer> sLeakDetector =
            new LeakDetector<GLBitmapTexture, Integer>();

    public float width;
    public float height;

    private Bitmap mBitmap;
    private final AtomicBoolean mReloadRequestPending = new AtomicBoolean(false);
    private final int[] mTextures = new int[1];
    private final boolean mLinearFiltering;
    private int mResourceId = INVALID_RESOURCE_ID;

    private final NonThreadSafe nonThreadSafe;

    /**
     * A constructor for this class.
     * @param linearFiltering Whether to use linear filtering when scaling the bitmap
     */
    public GLBitmapTexture(boolean linearFiltering) {
        // Texture name 0 means "no texture". Every check uses mTextures[0] != 0.
        mTextures[0] = 0;
        mLinearFiltering = linearFiltering;
        nonThreadSafe = new NonThreadSafe();
        // Not bound to the constructing thread; the first use binds it.
        nonThreadSafe.detachFromThread();
    }

    public GLBitmapTexture() {
        this(true);
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        // The previous bitmap is recycled, so callers must not keep using a bitmap once they hand
        // over another.
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        mBitmap = bitmap;
        // Passing null keeps width and height from the previous bitmap.
        if (mBitmap != null) {
            width = mBitmap.getWidth();
            height = mBitmap.getHeight();
        }
    }

    /**
     * Load a new resourceId as a bitmap texture data.
     * @param context The context for loading the resource.
     * @param resources The GLResources manager.
     * @param resourceId The resource ID to load the bitmap from. The bitmap's backing data
     *        associated with this class is also updated to reflect the new data.
     * @return boolean Whether or not the bitmap data was set correctly.
     */
    public boolean setBitmap(Context context, GLResources resources, int resourceId) {
        assert !mReloadRequestPending.get() :
                "setBitmap called on GLBitmapTexture while still waiting on pending load request";
        assert resourceId != INVALID_RESOURCE_ID :
                "setBitmap called on GLBitmapTexture with an INVALID_RESOURC_ID";
        Bitmap bmp = resources.getBitmap(context, resourceId);
        setBitmap(bmp);
        // The id is stored even when loading returned null, so confirmTextureDataIsLoadedOrLoad
        // can retry the same resource.
        mResourceId = resourceId;
        return mBitmap != null;
    }

    /**
     * Will try to load the resource (if there was an error/it wasn't loaded before) blocking.
     * Check if the data used for being loaded, and if not, try loading it again at that moment.
     * This method calls setBitmap if needed.
     * @param context Any context to load the resources from
     * @param glResources The GLResources to load from.
     * @return boolean Whether the data was loaded (or loaded successfully).
     */
    public boolean confirmTextureDataIsLoadedOrLoad(Context context, GLResources glResources) {
        assert mResourceId != INVALID_RESOURCE_ID :
                "confirmTextureDataIsLoadedOrLoad called with no ressourceId specified";
        assert context != null :
                "confirmTextureDataIsLoadedOrLoad called with a null context";
        // This loads synchronously only when there is neither an uploaded texture nor a bitmap
        // waiting to be uploaded.
        return wasDataLoadedCorrectly() || setBitmap(context, glResources, mResourceId);
    }

    @Override
    public void loadRequestAbandoned() {
        // Clears the flag only if it was set. Calling this with no request pending fails the
        // assert.
        boolean checkWasPending = mReloadRequestPending.compareAndSet(true, false);
        assert checkWasPending :
                "loadRequestAbandoned is called while no load request pending";
    }

    /**
     * Check if the data used for being loaded, and if not, post the resource loading to the host.
     * This method does not call setBitmap at all, and that will be called by the host.
     * @param glHost The GLLayoutHost to load the bitmap with.
     */
    public void confirmTextureDataIsLoadedOrPostLoadRequest(GLLayoutHost glHost) {
        assert mResourceId != INVALID_RESOURCE_ID :
                "confirmTextureDataIsLoadedOrLoad called with no ressourceId specified";
        assert glHost != null :
                "confirmTextureDataIsLoadedOrLoad called with a null host";
        if (wasDataLoadedCorrectly()) {
            return;
        }

        // Only one request is ever outstanding. Repeated calls while the flag is set post nothing
        // until loadRequestAbandoned clears it.
        if (mReloadRequestPending.compareAndSet(false, true)) {
            glHost.postLoadBitmapFromResource(this, mResourceId);
        }
    }

    /**
     * @return True if the data called last was loaded correctly from the resources.
     */
    public boolean wasDataLoadedCorrectly() {
        // Either the data is already on the GPU (the bitmap was recycled after upload), or a
        // bitmap is waiting for the next bind.
        return (mTextures[0] != 0) || (mBitmap != null);
    }

    @Override
    public boolean bind() {
        // Any waiting bitmap is uploaded first. This returns false while no texture exists, for
        // example when no bitmap was set.
        loadGLTexture();
        if (mTextures[0] != 0) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[0]);
            GLErrorChecker.checkGlError("glBindTexture");
        }
        return mTextures[0] != 0;
    }

    public void loadGLTexture() {
        // Detaching before the check binds the checker to the calling thread each time. cleanup
        // later checks against the thread of the last upload.
        nonThreadSafe.detachFromThread();
        nonThreadSafe.calledOnValidThread();
        if (mBitmap == null) {
            return;
        }
        // A non-zero name here would be overwritten without being deleted.
        if (mTextures[0] != 0) {
            Log.e(TAG, "Texture leaked");
            assert false;
        }
        // If generation fails, mBitmap is kept, so a later bind can try again.
        if (GLMemoryManager.glGenTextures(1, mTextures, 0)) {
            GLErrorChecker.checkGlError("glGenTextures");
            if (mTextures[0] != 0) {
                sLeakDetector.addObject(this, mResourceId);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[0]);
                GLErrorChecker.checkGlError("glBindTexture");
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
                        mLinearFiltering ? GLES20.GL_LINEAR : GLES20.GL_NEAREST);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
                        mLinearFiltering ? GLES20.GL_LINEAR : GLES20.GL_NEAREST);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,
                        GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T,
                        GLES20.GL_CLAMP_TO_EDGE);
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, mBitmap, 0);
                GLErrorChecker.checkGlError("texImage2D");
                // After upload the pixels exist only in GL. Once cleanup deletes the texture, the
                // data must be reloaded from mResourceId.
                mBitmap.recycle();
                mBitmap = null;
            }
        }
    }

    /**
     * Afterwards wasDataLoadedCorrectly() is false, so either confirm method loads the resource
     * again.
     */
    public void cleanup() {
        if (mTextures[0] != 0) {
            if (!nonThreadSafe.calledOnValidThread()) {
                assert false;
                Log.e(TAG, "cleanup called on invalid thread");
            }
            GLMemoryManager.glDeleteTextures(1, mTextures, 0);
            GLErrorChecker.checkGlError("glDeleteTextures");
            mTextures[0] = 0;
        }

        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        sLeakDetector.removeObject(this);

        nonThreadSafe.detachFromThread();
    }
}
