/*
 * Supplies the toolbar decoration: a bitmap generated by the fullscreen manager together with an
 * anonymize rectangle and an alternate height, held in density-independent units. decodeValues
 * turns pixel values into dp, and updateSharedDecorationData scales them back by the caller's
 * pixelsPerDp before passing them to native code. init creates the native object once and destroy
 * clears its handle, so the update and upload methods need init to run first. recycleBitmaps
 * resets the decode state so a new toolbar bitmap can be generated later.
 */
package com.google.android.apps.chrome.compositor.decorations;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.AsyncTask;

import com.google.android.apps.chrome.compositor.LayerDecorationCache;
import com.google.android.apps.chrome.widgetcontroller.fullscreen.ChromeFullscreenManager;

import org.chromium.base.CommandLine;
import org.chromium.base.TraceEvent;

/**
 * Shared decoration data for the toolbar, backed by a bitmap of the browser controls.
 */
public class ToolbarSharedDecorationData extends ImageSharedDecorationData {
    // Resource ID of the alternate height dimension
    private int mResAlternateHeight;

    // These values are produced by decodeValues
    private float mAlternateHeight;
    /**
     * Set by decodeValues; until then it is null, so updateSharedDecorationData needs decodeValues
     * to have run first.
     */
    private RectF mAnonymizeRect;

    // Decoding objects
    private ChromeFullscreenManager mFullscreenManager = null;

    // For debugging
    private boolean mDebugToolbar;
    /**
     * Native handle; 0 means no native object exists, and it is set by init and cleared by
     * destroy.
     */
    private long mNativeToolbarSharedDecorationData;

    public ToolbarSharedDecorationData(int resourceId) {
        super(resourceId);
        // The flag is read once here and passed unchanged to native code on each update.
        mDebugToolbar = CommandLine.getInstance().hasSwitch("debug-toolbar-texture");
    }

    @Override
    public void init(LayerDecorationCache cache) {
        // A second init call keeps the existing native object instead of making a new one.
        if (mNativeToolbarSharedDecorationData == 0) {
            mNativeToolbarSharedDecorationData = nativeInit(getId(), cache);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing the handle lets a later init create a new native object.
        mNativeToolbarSharedDecorationData = 0;
    }

    @Override
    public void updateSharedDecorationData(float pixelsPerDp) {
        assert (mNativeToolbarSharedDecorationData != 0);
        // Stored values are in dp and are turned into pixels here; at pixelsPerDp 2.0 a rect 100
        // dp wide is sent as 200 pixels.
        nativeUpdateSharedDecorationData(mNativeToolbarSharedDecorationData, mBitmap,
                mAnonymizeRect.left * pixelsPerDp, mAnonymizeRect.top * pixelsPerDp,
                mAnonymizeRect.width() * pixelsPerDp, mAnonymizeRect.height() * pixelsPerDp,
                mDebugToolbar, mAlternateHeight * pixelsPerDp);
    }

    @Override
    public void uploadResources() {
        // Same precondition as the update: init must have run.
        assert mNativeToolbarSharedDecorationData != 0;
        nativeUploadResources(mNativeToolbarSharedDecorationData);
    }

    public void setResAlternateHeight(int res) {
        mResAlternateHeight = res;
    }

    public void setFullscreenManager(ChromeFullscreenManager fullscreenManager) {
        mFullscreenManager = fullscreenManager;
    }
    public boolean hasFullscreenManager() {
        return (mFullscreenManager != null);
    }

    /**
     * Without a fullscreen manager the anonymize rect is left empty.
     */
    @Override
    public void decodeValues(Context context) {
        // setResAlternateHeight must have been called before this, because its resource ID is read
        // here.
        Resources res = context.getResources();
        float pixelScale = 1.0f / res.getDisplayMetrics().density;
        // Divides by density to get dp: at density 2.0, pixelScale is 0.5, so a 112-pixel
        // dimension becomes 56.
        mAlternateHeight = res.getDimension(mResAlternateHeight) * pixelScale;

        // A copy is taken, so scaling it below leaves the manager's rectangle untouched.
        mAnonymizeRect = mFullscreenManager != null
                ? new RectF(mFullscreenManager.getControlBitmapAnonymizeRect()) : new RectF();
        mAnonymizeRect.set(mAnonymizeRect.left * pixelScale,
                mAnonymizeRect.top * pixelScale,
                mAnonymizeRect.right * pixelScale,
                mAnonymizeRect.bottom * pixelScale);
    }

    @Override
    protected Bitmap[] decodeResources(Context context) {
        // Exactly one slot; it stays null when no fullscreen manager is attached.
        Bitmap bitmaps[]  = new Bitmap[1];

        // Generate a toolbar bitmap
        TraceEvent.begin("ToolbarSharedDecorationData:decodeResources");
        if (mFullscreenManager != null) {
            bitmaps[0] = mFullscreenManager.generateControlBitmap();
        }

        // Decode values
        decodeValues(context);

        // Setup the bitmap size.
        if (mFullscreenManager != null && bitmaps[0] != null) {
            // The size is set only when a bitmap exists and is stored in dp; a 400 by 112 pixel
            // bitmap at density 2.0 gives 200 by 56.
            float pixelScale = 1.0f / context.getResources().getDisplayMetrics().density;
            mBitmapSize = new PointF(bitmaps[0].getWidth() * pixelScale, bitmaps[0].getHeight() * pixelScale);
        }
        TraceEvent.end("ToolbarSharedDecorationData:decodeResources");
        return bitmaps;
    }

    @Override
    public void recycleBitmaps() {
        // A running decode is left alone; otherwise the data is marked undecoded and given a new
        // task, since an AsyncTask can run only once.
        if (mDecodeTask.getStatus() != AsyncTask.Status.RUNNING) {
            mDecoded = false;
            mDecodeTask = new SharedDecorationData.DecodeResourcesTask(this);
        }
    }

    // Native JNI
    private native long nativeInit(int resourceId, LayerDecorationCache cache);
    private native void nativeUpdateSharedDecorationData(long nativeToolbarSharedDecorationData,
        Bitmap bitmap, float anonRectLeft, float anonRectTop, float anonRectWidth,
        float anonRectHeight, boolean debugToolbar, float alternateHeight);
    private native void nativeUploadResources(long nativeToolbarSharedDecorationData);
}
