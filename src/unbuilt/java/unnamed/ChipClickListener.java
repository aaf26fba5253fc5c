/*
 * On click, stores this listener's position as SELECTED_INDEX in the chip model, then calls
 * notifyChanged so the new index is already set when it runs.
 */
package unnamed;

import android.view.View;

public final class ChipClickListener implements View.OnClickListener {
    public EmptyStateBinder binder;
    public int position;

    @Override
    public final void onClick(View v) {
        ChipListModel model = this.binder.adapter;
        model.properties.set(ChipProperties.SELECTED_INDEX, this.position);
        model.notifyChanged();
    }
}
