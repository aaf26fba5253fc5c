/*
 * Click handler that asks the SelectionAdapter to select the bound item at its current adapter
 * position, passing actionData and true.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public ColorValue2 actionData;
    public ItemViewHolder4 item;
    public SelectionAdapter presenter;

    public final void onClick(View view) {
        this.presenter.selectItem(this.item.getBindingAdapterPosition(), this.actionData, true);
    }
}
