/*
 * View holder for a single ImageView, adding nothing to SimpleViewHolder.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageViewHolder extends SimpleViewHolder {
    public ImageViewHolder(ImageView view) {
        super(view);
    }
}
