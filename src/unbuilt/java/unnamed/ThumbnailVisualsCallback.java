package unnamed;

import android.graphics.Bitmap;

import org.chromium.base.Callback;
import org.chromium.components.offline_items_collection.OfflineItemVisuals;
import org.chromium.components.offline_items_collection.VisualsCallback;

/** Callback to pass the thumbnail given a supplied {@link OfflineVisualsRequest}. */
public final class ThumbnailVisualsCallback implements VisualsCallback {
    public Callback callback;
    public OfflineVisualsRequest sizer;

    @Override
    public final void c(ItemId id, OfflineItemVisuals visuals) {
        OfflineVisualsRequest request = this.sizer;
        Callback originalCallback = this.callback;
        int maxSize = request.width;

        Bitmap bitmap;
        if (visuals == null) {
            bitmap = null;
        } else {
            bitmap = visuals.a;
        }

        if (bitmap == null) {
            return;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // If a large image is supplied and the display density is above 1.5, scale width and
        // height by 1.5 / density.
        if (width > maxSize && height > request.height) {
            float density = DisplayInfo.getForContext(AppContextHolder.CONTEXT).density;
            width = !(density <= 1.5f)
                    ? (int) (bitmap.getWidth() * 1.5f / density) : bitmap.getWidth();
            density = DisplayInfo.getForContext(AppContextHolder.CONTEXT).density;
            height = !(density <= 1.5f)
                    ? (int) (1.5f * bitmap.getHeight() / density) : bitmap.getHeight();
        }

        // Further scale the image so that its shorter side does not exceed maxSize.
        int scaledWidth = Math.min(bitmap.getWidth(), bitmap.getHeight());
        if (scaledWidth > maxSize) {
            width = (int) ((bitmap.getWidth() * (long) maxSize) / scaledWidth);
            height = (int) ((bitmap.getHeight() * (long) maxSize) / scaledWidth);
        }

        Bitmap result = bitmap;
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            result = Bitmap.createScaledBitmap(bitmap, width, height, false);
        }

        ((ThumbnailResultCallback) originalCallback).onResult(result);
    }
}
