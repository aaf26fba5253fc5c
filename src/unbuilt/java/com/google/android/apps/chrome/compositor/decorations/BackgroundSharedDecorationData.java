/*
 * Background decoration that adds a default and an incognito colour to the inherited bitmap and
 * hands both to a native peer. The colour resource ids must be set before decodeValues resolves
 * them into colours. init must run before updateSharedDecorationData or uploadResources, which
 * assert that the peer exists.
 */
package com.google.android.apps.chrome.compositor.decorations;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.google.android.apps.chrome.compositor.LayerDecorationCache;

public class BackgroundSharedDecorationData
extends ImageSharedDecorationData {
    private int mColorDefault;
    private int mColorIncognito;
    private long mNativeBackgroundSharedDecorationData = 0;
    private int mResColorDefault;
    private int mResColorIncognito;

    public BackgroundSharedDecorationData(int id) {
        super(id);
    }

    @Override
    public void decodeValues(Context context) {
        super.decodeValues(context);
        Resources resources = context.getResources();
        this.mColorDefault = resources.getColor(this.mResColorDefault);
        // The incognito colour is optional: with an id of 0 it keeps its prior value, which starts
        // as 0.
        if (this.mResColorIncognito != 0) {
            this.mColorIncognito = resources.getColor(this.mResColorIncognito);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Zeroing the pointer lets a later init create a fresh native peer.
        this.mNativeBackgroundSharedDecorationData = 0;
    }

    @Override
    public void init(LayerDecorationCache layerDecorationCache) {
        // Repeated init calls reuse the existing peer.
        if (this.mNativeBackgroundSharedDecorationData == 0) {
            this.mNativeBackgroundSharedDecorationData = this.nativeInit(this.getId(), layerDecorationCache);
        }
    }

    private native long nativeInit(int id, LayerDecorationCache layerDecorationCache);

    private native void nativeUpdate(long nativePtr, Bitmap bitmap, int colorDefault, int colorIncognito);

    private native void nativeUploadResources(long nativePtr);

    public void setResColorDefault(int resColorDefault) {
        this.mResColorDefault = resColorDefault;
    }

    public void setResColorIncognito(int resColorIncognito) {
        this.mResColorIncognito = resColorIncognito;
    }

    @Override
    public void updateSharedDecorationData(float f) {
        assert (this.mNativeBackgroundSharedDecorationData != 0);
        this.nativeUpdate(this.mNativeBackgroundSharedDecorationData, this.mBitmap, this.mColorDefault, this.mColorIncognito);
    }

    @Override
    public void uploadResources() {
        assert (this.mNativeBackgroundSharedDecorationData != 0);
        this.nativeUploadResources(this.mNativeBackgroundSharedDecorationData);
    }
}
