/*
 * Holds ten bitmaps for a counter decoration and hands them to a native counterpart identified by
 * a long handle. setResBitmaps stores ten resource ids; decodeResources loads them and runs
 * decodeValues if needed, and setBitmaps copies the resulting array into the fields.
 * updateSharedDecorationData then passes all ten bitmaps to the native object. init must create
 * the native object before update or upload, both of which assert a nonzero handle, and destroy
 * releases it. recycleBitmaps frees the bitmaps and prepares a fresh decode task so they can be
 * decoded again.
 */
package com.google.android.apps.chrome.compositor.decorations;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.AsyncTask;

import com.google.android.apps.chrome.compositor.LayerDecorationCache;
import com.google.android.apps.chrome.tabs.BitmapResources;

import org.chromium.base.TraceEvent;

/**
 * Shared decoration data made of ten counter bitmaps, backed by a native
 * CounterSharedDecorationData object.
 */
public class CounterSharedDecorationData extends ImageSharedDecorationData {
    /**
     * Slot i holds the bitmap loaded from the i-th id given to setResBitmaps; slots stay null
     * until setBitmaps runs and again after recycling.
     */
    private Bitmap[] mBitmaps = new Bitmap[10];
    /**
     * Zero means no native object exists; init and destroy both rely on this.
     */
    private long mNativeCounterSharedDecorationData;
    private int[] mResBitmaps;

    /**
     * Creates the shared data for the decoration with the given id.
     */
    public CounterSharedDecorationData(int id) {
        super(id);
    }

    @Override
    public void init(LayerDecorationCache decorationCache) {
        // A repeated init keeps the existing native object instead of creating a second one.
        if (mNativeCounterSharedDecorationData != 0) return;

        mNativeCounterSharedDecorationData = nativeInit(getId(), decorationCache);
    }

    @Override
    public void destroy() {
        super.destroy();

        if (mNativeCounterSharedDecorationData != 0) {
            nativeDestroy(mNativeCounterSharedDecorationData);
        }
        // Clearing the handle makes another destroy a no-op and lets init create a new native
        // object.
        mNativeCounterSharedDecorationData = 0;
    }

    @Override
    public void updateSharedDecorationData(float maxAlpha) {
        assert mNativeCounterSharedDecorationData != 0;

        nativeUpdateSharedDecorationData(
                mNativeCounterSharedDecorationData,
                mBitmaps[0], mBitmaps[1], mBitmaps[2], mBitmaps[3], mBitmaps[4],
                mBitmaps[5], mBitmaps[6], mBitmaps[7], mBitmaps[8], mBitmaps[9]);
    }

    @Override
    public void uploadResources() {
        assert mNativeCounterSharedDecorationData != 0;

        nativeUploadResources(mNativeCounterSharedDecorationData);
    }

    public void setResBitmaps(int resBitmap0, int resBitmap1, int resBitmap2,
            int resBitmap3, int resBitmap4, int resBitmap5, int resBitmap6,
            int resBitmap7, int resBitmap8, int resBitmap9) {
        // Must run before decodeValues or decodeResources, which read these ids.
        mResBitmaps = new int[] { resBitmap0, resBitmap1, resBitmap2, resBitmap3, resBitmap4,
                resBitmap5, resBitmap6, resBitmap7, resBitmap8, resBitmap9 };
    }

    @Override
    public void decodeValues(Context context) {
        Resources res = context.getResources();
        // Converts pixels to dp: with density 2.0 the factor is 0.5, so a 48 px wide bitmap gives
        // 24.
        float invDpToPx = 1.0f / res.getDisplayMetrics().density;
        // Only the first resource is measured, and an id of 0 yields a zero size.
        if (mResBitmaps[0] != 0) {
            TraceEvent.begin("SharedDecorationData:decodeBitmapBounds");
            final BitmapFactory.Options opts = new BitmapFactory.Options();
            // Reads width and height without allocating pixel memory.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(res, mResBitmaps[0], opts);
            mBitmapSize = new PointF(opts.outWidth * invDpToPx, opts.outHeight * invDpToPx);
            TraceEvent.end("SharedDecorationData:decodeBitmapBounds");
        } else {
            mBitmapSize = new PointF();
        }
        mValuesDecoded = true;
    }

    @Override
    protected Bitmap[] decodeResources(Context context) {
        Bitmap[] bitmaps = new Bitmap[10];

        TraceEvent.begin("SharedDecorationData:decodeResources");
        Resources res = context.getResources();

        for (int i = 0; i < bitmaps.length; i++) {
            bitmaps[i] = BitmapResources.load(res, mResBitmaps[i]);
        }

        // Ensures the size is known before the bitmaps are returned.
        if (!mValuesDecoded) decodeValues(context);
        TraceEvent.end("SharedDecorationData:decodeResources");

        return bitmaps;
    }

    @Override
    protected void setBitmaps(Bitmap[] bitmaps) {
        // Copies element by element into the existing slots; decodeResources always supplies
        // exactly ten.
        for (int i = 0; i < bitmaps.length; i++) {
            mBitmaps[i] = bitmaps[i];
        }
        mDecoded = true;
    }

    /**
     * Recycles the decoded bitmaps, unless a decode task is still running.
     */
    @Override
    public void recycleBitmaps() {
        // While the decode task is running this returns at once, leaving the bitmaps, the flag and
        // the task untouched.
        if (mDecodeTask.getStatus() == AsyncTask.Status.RUNNING) return;

        for (int i = 0; i < mBitmaps.length; i++) {
            if (mBitmaps[i] != null) {
                mBitmaps[i].recycle();
                mBitmaps[i] = null;
            }
        }
        mDecoded = false;
        // An AsyncTask can execute only once, so the next decode needs a new task.
        mDecodeTask = new DecodeResourcesTask(this);
    }

    // Native methods
    private native long nativeInit(int resourceId, LayerDecorationCache decorationCache);
    private native void nativeDestroy(long nativeCounterSharedDecorationData);
    private native void nativeUpdateSharedDecorationData(long nativeCounterSharedDecorationData,
            Bitmap layerBitmap0, Bitmap layerBitmap1, Bitmap layerBitmap2, Bitmap layerBitmap3,
            Bitmap layerBitmap4, Bitmap layerBitmap5, Bitmap layerBitmap6, Bitmap layerBitmap7,
            Bitmap layerBitmap8, Bitmap layerBitmap9);
    private native void nativeUploadResources(long nativeCounterSharedDecorationData);
}
