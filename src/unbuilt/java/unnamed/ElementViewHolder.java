package unnamed;

import android.view.View;

/**
 * View holder that carries an ElementViewModel next to its view.
 */
public final class ElementViewHolder extends ViewHolderBase {

    public ElementViewModel viewModel;

    public ElementViewHolder(View view) {
        super(view);
    }
}
