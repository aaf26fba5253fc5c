package unnamed;

import android.view.View;

/**
 * View holder over the given view; the presenter is assigned after construction.
 */
public final class ListItemViewHolder extends ViewHolderBase {
    public PropertyBinder presenter;

    public ListItemViewHolder(View view) {
        super(view);
    }
}
