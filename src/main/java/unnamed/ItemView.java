package unnamed;

import android.view.View;

/**
 * Implementation of {@link ItemView2} that holds a view and reports a view type of 0.
 */
public final class ItemView implements ItemView2 {

    public View view;

    public ItemView() {
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final View getView() {
        // Returns null until view is assigned by the caller.
        return view;
    }
}
