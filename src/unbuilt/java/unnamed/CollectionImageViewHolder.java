/*
 * A RecyclerView holder for one collection tile that exposes its thumbnail ImageView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class CollectionImageViewHolder extends ViewHolderBase {
    public ImageView thumbnail;

    public CollectionImageViewHolder(View view) {
        super(view);
    }
}
