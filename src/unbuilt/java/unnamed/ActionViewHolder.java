/*
 * View holder that hands its view to BaseViewHolder and forwards refresh to the ActionDelegate
 * given at construction.
 */
package unnamed;

import android.view.View;

public final class ActionViewHolder extends BaseViewHolder {
    public final ActionDelegate delegate;

    public ActionViewHolder(ActionDelegate delegate, View view) {
        super(view);

        this.delegate = delegate;
    }

    @Override
    public final void refresh() {
        delegate.refresh();
    }
}
