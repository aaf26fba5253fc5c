/*
 * On an event for a view holder whose prevPosition is 0 or 2, clears the drawable of the ImageView
 * found by a fixed id in its item view.
 */
package unnamed;

import android.widget.ImageView;

import org.chromium.ui.widget.ViewLookupCachingFrameLayout;

public final class ImageClearingListener implements EventListener4 {
    @Override
    public final void onEvent(ViewHolderBase viewHolderBase) {
        int i = viewHolderBase.prevPosition;
        if (i == 0 || i == 2) {
            ImageView imageView = (ImageView) ((ViewLookupCachingFrameLayout) viewHolderBase.itemView).i(2130775641);
            // A missing child is skipped; the item view must be a ViewLookupCachingFrameLayout or
            // the cast above fails.
            if (imageView != null) {
                imageView.setImageDrawable(null);
            }
        }
    }
}
