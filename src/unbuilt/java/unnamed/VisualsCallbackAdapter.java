/*
 * VisualsCallback that turns the delivered OfflineItemVisuals into a thumbnail drawable through
 * the stored DownloadItemViewHolder. It passes that drawable to the stored callback, which the
 * cast requires to be an AsyncImageCallback.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;
import org.chromium.components.offline_items_collection.OfflineItemVisuals;
import org.chromium.components.offline_items_collection.VisualsCallback;

public final class VisualsCallbackAdapter implements VisualsCallback {

    public DownloadItemViewHolder holder;

    public Callback callback;

    @Override
    public final void c(StringPair2 stringPair2, OfflineItemVisuals offlineItemVisuals) {
        DownloadItemViewHolder downloadItemViewHolder = this.holder;
        Callback callback = this.callback;
        Drawable drawable = downloadItemViewHolder.createThumbnailDrawable(offlineItemVisuals);
        ((AsyncImageCallback) callback).onResult(drawable);
    }
}
