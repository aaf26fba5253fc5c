/*
 * Selection helper that stores a position and marks item views as selected by index.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;

public final class SelectionController extends IndexedSelectionBase {
    public ContainerHolder host;
    public int position;

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final void setItemSelected(int i, boolean selected) {
        ArrayList list = this.host.target.itemViews;
        // Out-of-range indexes are ignored rather than thrown.
        if (i < 0 || i >= list.size()) {
            return;
        }
        View view = (View) list.get(i);
        view.setSelected(selected);
        // Only selecting sends an accessibility event; deselecting is silent.
        if (selected) {
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        }
    }

    public final void setSelectedPosition(int newPosition) {
        this.position = newPosition;
        // A pending index wins over the default. For example, pending 3 selects index 3, and no
        // pending index selects defaultIndex.
        Integer pending = this.getPendingIndex();
        this.selectIndex(pending == null ? this.defaultIndex : pending);
    }

    public SelectionController(int index) {
        super(index);
    }
}
