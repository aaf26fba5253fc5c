/*
 * Forwards a checked-state change to the card observer, treating any nonzero value as checked.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectionListener2 extends ScrollListenerBase {
    public CardObserver stateSet;
    @Override
    public final void onItemCheckedChanged(RecyclerView listView, int isChecked) {
        stateSet.set(isChecked != 0);
    }
}
