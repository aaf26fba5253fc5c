/*
 * Contextual search decoration whose bitmap is rendered from the live ContextualSearchControl
 * rather than loaded from resources, then handed to a native peer. decodeResources reuses the
 * bitmap while the control size is unchanged and redraws only when the control reports itself
 * dirty. decodeValues records the bitmap size in density-independent units. Without a manager,
 * decoding yields a single null bitmap.
 */
package com.google.android.apps.chrome.compositor.decorations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;

import com.google.android.apps.chrome.compositor.LayerDecorationCache;
import com.google.android.apps.chrome.contextualsearch.ContextualSearchManager;
import com.google.android.apps.chrome.widget.ContextualSearchControl;

public class ContextualSearchSharedDecorationData
extends ImageSharedDecorationData {
    private ContextualSearchManager mContextualSearchManager;
    private long mNativeContextualSearchDecorationData = 0;

    public ContextualSearchSharedDecorationData(int id) {
        super(id);
    }

    @Override
    public void decodeValues(Context context) {
        // With no bitmap, mBitmapSize keeps its previous value. For example, 720x96 px at density
        // 2.0 gives 360x48.
        if (this.mBitmap != null) {
            float f = 1.0f / context.getResources().getDisplayMetrics().density;
            this.mBitmapSize = new PointF(f * (float)this.mBitmap.getWidth(), f * (float)this.mBitmap.getHeight());
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        this.mNativeContextualSearchDecorationData = 0;
    }

    @Override
    protected Bitmap[] decodeResources(Context context) {
        Bitmap[] bitmaps;
        if (this.mContextualSearchManager == null) {
            // Without a manager the result still has one slot, holding null.
            Bitmap[] emptyBitmaps = new Bitmap[]{null};
            bitmaps = emptyBitmaps;
        } else {
            boolean shouldDraw;
            ContextualSearchControl contextualSearchControl = this.mContextualSearchManager.getContextualSearchControl();
            // The flag is read and cleared before the size check, so a redraw forced by a size
            // change also consumes the dirty state that
            // LayerDecorationCache.pushContextualSearchLayer reads.
            boolean dirty = contextualSearchControl.getAndClearDirtyFlag();
            if (this.mBitmap == null || this.mBitmap.getWidth() != contextualSearchControl.getWidth() || this.mBitmap.getHeight() != contextualSearchControl.getHeight()) {
                // The control size changed, so a new bitmap is needed and must be redrawn.
                if (this.mBitmap != null) {
                    this.mBitmap.recycle();
                    this.mBitmap = null;
                }
                try {
                    this.mBitmap = Bitmap.createBitmap(contextualSearchControl.getWidth(), contextualSearchControl.getHeight(), Bitmap.Config.ARGB_8888);
                }
                catch (OutOfMemoryError outOfMemoryError) {
                    this.mBitmap = null;
                }
                shouldDraw = this.mBitmap != null;
            } else {
                shouldDraw = dirty;
            }
            if (shouldDraw) {
                Canvas canvas = new Canvas(this.mBitmap);
                contextualSearchControl.draw(canvas);
            }
            this.decodeValues(context);
            Bitmap[] drawnBitmaps = new Bitmap[]{this.mBitmap};
            bitmaps = drawnBitmaps;
        }
        return bitmaps;
    }

    @Override
    public void init(LayerDecorationCache layerDecorationCache) {
        // Repeated init calls keep the existing peer; destroy zeroes it.
        if (this.mNativeContextualSearchDecorationData == 0) {
            this.mNativeContextualSearchDecorationData = this.nativeInit(this.getId(), layerDecorationCache);
        }
    }

    private native long nativeInit(int id, LayerDecorationCache layerDecorationCache);

    private native void nativeUpdateSharedDecorationData(long nativePtr, Bitmap bitmap);

    private native void nativeUploadResources(long nativePtr);

    public void setContextualSearchManager(ContextualSearchManager contextualSearchManager) {
        this.mContextualSearchManager = contextualSearchManager;
    }

    public boolean hasContextualSearchManager() {
        return this.mContextualSearchManager != null;
    }

    @Override
    public void updateSharedDecorationData(float f) {
        assert (this.mNativeContextualSearchDecorationData != 0);
        // The density argument is unused; only the rendered bitmap is sent.
        this.nativeUpdateSharedDecorationData(this.mNativeContextualSearchDecorationData, this.mBitmap);
    }

    @Override
    public void uploadResources() {
        assert (this.mNativeContextualSearchDecorationData != 0);
        this.nativeUploadResources(this.mNativeContextualSearchDecorationData);
    }

}
