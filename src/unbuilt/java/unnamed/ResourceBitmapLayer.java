package unnamed;

import J.N;

import android.graphics.Bitmap;
import android.graphics.Rect;

import org.chromium.ui.resources.ResourceManager;
import org.solvitra.JniRawPtr;

public abstract class ResourceBitmapLayer {
    public final byte resourceType;
    public final ResourceManager resourceManager;

    public ResourceBitmapLayer(
            int bitmapResourceId,  // caller-defined type identifier stored as a byte field
            ResourceManager resourceManager) {
        this.resourceType = (byte) bitmapResourceId;
        this.resourceManager = resourceManager;
    }

    public abstract void loadResource(int i);

    public final void onResourceLoaded(int value, BitmapSource bitmapSource) {
        if (bitmapSource == null) {
            return;
        }
        Bitmap bitmap = bitmapSource.getBitmap();
        if (!(bitmap == null || bitmap.isRecycled() || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0)) { // defends against recycled or zero-dimension bitmaps before passing to JNI
            ResourceManager resourceManager = this.resourceManager;
            if (resourceManager.b != null) { // skips when the native side is not available
                Rect rect = bitmapSource.getBitmapRect();
                JniRawPtr jniRawPtr = resourceManager.b;
                int width = rect.width();
                int height = rect.height();
                long resourceId = bitmapSource.getResourceId();
                long nativePtr = NativePointers.toAddress(jniRawPtr); // raw native pointer needed for JNI calls
                N.VIIIIJJO(this.resourceType, value, width, height, nativePtr, resourceId, bitmap);
            }
        }
    }

    public void prepareResource(int i) {} // default no-op hook for subclasses to override
}
