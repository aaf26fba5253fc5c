/*
 * Button decoration with four bitmaps: normal, pressed, incognito and incognito-pressed. Together
 * they are decoded, handed to a native peer and later recycled. decodeResources and setBitmaps
 * share one index layout, 0 to 3 in that order. recycleBitmaps resets the decode state so the next
 * update cycle decodes again. init must precede update and upload, which assert the native
 * pointer.
 */
package com.google.android.apps.chrome.compositor.decorations;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.android.apps.chrome.compositor.LayerDecorationCache;
import com.google.android.apps.chrome.compositor.resources.BitmapResources;

import org.chromium.base.TraceEvent;

public class ButtonSharedDecorationData
extends ImageSharedDecorationData {
    private Bitmap mBitmapIncognitoPressed;
    private Bitmap mBitmapPressed;
    private long mNativeButtonSharedDecorationData = 0;
    private int mResBitmapIncognitoPressed;
    private int mResPressed;

    public ButtonSharedDecorationData(int id) {
        super(id);
    }

    @Override
    public void destroy() {
        super.destroy();
        this.mNativeButtonSharedDecorationData = 0;
    }

    @Override
    protected Bitmap[] decodeResources(Context context) {
        // Slots whose resource id is 0 stay null, so setBitmaps stores null for that state.
        Bitmap[] bitmaps = new Bitmap[4];
        TraceEvent.begin("SharedDecorationData:decodeResources");
        Resources resources = context.getResources();
        if (this.mResBitmap != 0) {
            bitmaps[0] = BitmapResources.load(resources, this.mResBitmap);
        }
        if (this.mResPressed != 0) {
            bitmaps[1] = BitmapResources.load(resources, this.mResPressed);
        }
        if (this.mResBitmapIncognito != 0) {
            bitmaps[2] = BitmapResources.load(resources, this.mResBitmapIncognito);
        }
        if (this.mResBitmapIncognitoPressed != 0) {
            bitmaps[3] = BitmapResources.load(resources, this.mResBitmapIncognitoPressed);
        }
        // Values are decoded only once; later decodes reload bitmaps but keep the values already
        // derived.
        if (!this.mValuesDecoded) {
            this.decodeValues(context);
        }
        TraceEvent.end("SharedDecorationData:decodeResources");
        return bitmaps;
    }

    @Override
    public void init(LayerDecorationCache layerDecorationCache) {
        // Repeated init calls keep the existing peer.
        if (this.mNativeButtonSharedDecorationData == 0) {
            this.mNativeButtonSharedDecorationData = this.nativeInit(this.getId(), layerDecorationCache);
        }
    }

    private native long nativeInit(int id, LayerDecorationCache layerDecorationCache);

    private native void nativeUpdateSharedDecorationData(long nativePtr, Bitmap bitmap, Bitmap bitmapPressed, Bitmap bitmapIncognito, Bitmap bitmapIncognitoPressed, float marginLeft, float marginTop, float marginRight, float marginBottom);

    private native void nativeUploadResources(long nativePtr);

    @Override
    public void recycleBitmaps() {
        // Nothing is recycled while the decode task is running, so bitmaps it is still producing
        // are left alone.
        if (this.mDecodeTask.getStatus() != AsyncTask.Status.RUNNING) {
            if (this.mBitmap != null) {
                this.mBitmap.recycle();
                this.mBitmap = null;
            }
            if (this.mBitmapPressed != null) {
                this.mBitmapPressed.recycle();
                this.mBitmapPressed = null;
            }
            if (this.mBitmapIncognito != null) {
                this.mBitmapIncognito.recycle();
                this.mBitmapIncognito = null;
            }
            if (this.mBitmapIncognitoPressed != null) {
                this.mBitmapIncognitoPressed.recycle();
                this.mBitmapIncognitoPressed = null;
            }
            // Clearing mDecoded and creating a new task lets decoding run again; an AsyncTask
            // instance can execute only once.
            this.mDecoded = false;
            this.mDecodeTask = new SharedDecorationData$DecodeResourcesTask(this);
        }
    }

    public void setResIncognitoPressed(int resBitmapIncognitoPressed) {
        this.mResBitmapIncognitoPressed = resBitmapIncognitoPressed;
    }

    public void setResPressed(int resPressed) {
        this.mResPressed = resPressed;
    }

    @Override
    protected void setBitmaps(Bitmap[] bitmaps) {
        // The indices must match the order used in decodeResources.
        this.mBitmap = bitmaps[0];
        this.mBitmapPressed = bitmaps[1];
        this.mBitmapIncognito = bitmaps[2];
        this.mBitmapIncognitoPressed = bitmaps[3];
        this.mDecoded = true;
    }

    @Override
    public void updateSharedDecorationData(float f) {
        assert (this.mNativeButtonSharedDecorationData != 0);
        // The margins are scaled by the density passed from LayerDecorationCache.updateResource.
        this.nativeUpdateSharedDecorationData(this.mNativeButtonSharedDecorationData, this.mBitmap, this.mBitmapPressed, this.mBitmapIncognito, this.mBitmapIncognitoPressed, f * this.mMargin.left, f * this.mMargin.top, f * this.mMargin.right, f * this.mMargin.bottom);
    }

    @Override
    public void uploadResources() {
        assert (this.mNativeButtonSharedDecorationData != 0);
        this.nativeUploadResources(this.mNativeButtonSharedDecorationData);
    }
}
