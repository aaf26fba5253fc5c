/*
 * Border decoration that resolves three rectangles from dimension resources, plus the inherited
 * margins, and sends them to a native peer with normal and incognito bitmaps. decodeValues stores
 * the rectangles in density-independent units, and updateSharedDecorationData scales them back by
 * the density that LayerDecorationCache.updateResource passes in. init must precede update and
 * upload, which assert the native pointer.
 */
package com.google.android.apps.chrome.compositor.decorations;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.google.android.apps.chrome.compositor.LayerDecorationCache;

public class BorderSharedDecorationData
extends ImageSharedDecorationData {
    private RectF mFrameA;
    private RectF mFrameB;
    private long mNativeBorderSharedDecorationData = 0;
    private int[] mResFrameA;
    private int[] mResFrameB;
    private int[] mResTextureTitle;
    private RectF mTextureTitle;

    public BorderSharedDecorationData(int id) {
        super(id);
    }

    @Override
    public void decodeValues(Context context) {
        super.decodeValues(context);
        Resources resources = context.getResources();
        // Dividing by density converts the pixel values from getDimension into density-independent
        // units. For example, 48 px at density 2.0 gives 24.
        float f = 1.0f / context.getResources().getDisplayMetrics().density;
        this.mFrameA = new RectF();
        // Each resource array holds four dimension ids in the order left, top, right, bottom. All
        // three arrays must be set, with at least four entries, before this runs.
        this.mFrameA.left = f * resources.getDimension(this.mResFrameA[0]);
        this.mFrameA.top = f * resources.getDimension(this.mResFrameA[1]);
        this.mFrameA.right = f * resources.getDimension(this.mResFrameA[2]);
        this.mFrameA.bottom = f * resources.getDimension(this.mResFrameA[3]);
        this.mFrameB = new RectF();
        this.mFrameB.left = f * resources.getDimension(this.mResFrameB[0]);
        this.mFrameB.top = f * resources.getDimension(this.mResFrameB[1]);
        this.mFrameB.right = f * resources.getDimension(this.mResFrameB[2]);
        this.mFrameB.bottom = f * resources.getDimension(this.mResFrameB[3]);
        this.mTextureTitle = new RectF();
        this.mTextureTitle.left = f * resources.getDimension(this.mResTextureTitle[0]);
        this.mTextureTitle.top = f * resources.getDimension(this.mResTextureTitle[1]);
        this.mTextureTitle.right = f * resources.getDimension(this.mResTextureTitle[2]);
        this.mTextureTitle.bottom = f * resources.getDimension(this.mResTextureTitle[3]);
    }

    @Override
    public void destroy() {
        super.destroy();
        this.mNativeBorderSharedDecorationData = 0;
    }

    @Override
    public void init(LayerDecorationCache layerDecorationCache) {
        // Repeated init calls keep the existing peer; destroy zeroes it so a new one can be made.
        if (this.mNativeBorderSharedDecorationData == 0) {
            this.mNativeBorderSharedDecorationData = this.nativeInit(this.getId(), layerDecorationCache);
        }
    }

    private native long nativeInit(int id, LayerDecorationCache layerDecorationCache);

    private native void nativeUpdateSharedDecorationData(long nativePtr, Bitmap bitmap, Bitmap bitmapIncognito, float marginLeft, float marginTop, float marginRight, float marginBottom, float frameALeft, float frameATop, float frameAWidth, float frameAHeight, float frameBLeft, float frameBTop, float frameBWidth, float frameBHeight, float titleLeft, float titleTop, float titleWidth, float titleHeight);

    private native void nativeUploadResources(long nativePtr);

    public void setResFrameA(int[] resFrameA) {
        this.mResFrameA = resFrameA;
    }

    public void setResFrameB(int[] resFrameB) {
        this.mResFrameB = resFrameB;
    }

    public void setResTextureTitle(int[] resTextureTitle) {
        this.mResTextureTitle = resTextureTitle;
    }

    @Override
    public void updateSharedDecorationData(float f) {
        assert (this.mNativeBorderSharedDecorationData != 0);
        // Each value is scaled back to pixels; 24 at density 2.0 gives 48 again. Rectangles are
        // sent as left, top, width, height, where width() is right minus left; for example, left 4
        // and right 20 give width 16.
        this.nativeUpdateSharedDecorationData(this.mNativeBorderSharedDecorationData, this.mBitmap, this.mBitmapIncognito, f * this.mMargin.left, f * this.mMargin.top, f * this.mMargin.right, f * this.mMargin.bottom, f * this.mFrameA.left, f * this.mFrameA.top, f * this.mFrameA.width(), f * this.mFrameA.height(), f * this.mFrameB.left, f * this.mFrameB.top, f * this.mFrameB.width(), f * this.mFrameB.height(), f * this.mTextureTitle.left, f * this.mTextureTitle.top, f * this.mTextureTitle.width(), f * this.mTextureTitle.height());
    }

    @Override
    public void uploadResources() {
        assert (this.mNativeBorderSharedDecorationData != 0);
        this.nativeUploadResources(this.mNativeBorderSharedDecorationData);
    }
}
