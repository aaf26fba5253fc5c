/*
 * Forwards a click to the presenter's group-selected handler with the stored item and payload; the
 * clicked view is ignored.
 */
package unnamed;

import android.view.View;

public final class PresenterClickListener4 implements View.OnClickListener {
    public TabGroupActionPresenter presenter;
    public LoadResult item;
    public Object payload;

    public PresenterClickListener4() {
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onGroupSelected(this.item, this.payload);
    }
}
