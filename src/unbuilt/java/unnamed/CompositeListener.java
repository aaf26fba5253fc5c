/*
 * Sends each onChanged to every registered ChangeObserver in the order they were added.
 * List-change notifications are ignored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Forwards change notifications to a list of listeners.
public final class CompositeListener implements NamedListChangeListener, ChangeObserver {
    public KeyframeValue first;
    public KeyframeValue second;
    public KeyframeValue third;
    public int count;
    public boolean dirty;
    /**
     * Raw list of ChangeObserver entries. addListener does not check for duplicates, so an
     * observer added twice is notified twice.
     */
    public ArrayList listeners;

    public final void addListener(ChangeObserver listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onChanged() {
        ArrayList listeners = this.listeners;

        int i = 0;
        // The size is read again on every pass, so an observer appended during dispatch is also
        // notified in the same pass.
        while (i < listeners.size()) {
            ChangeObserver listener =
                    (ChangeObserver) listeners.get(i);
            i++;

            listener.onChanged();
        }
    }

    @Override
    public final void onListsChanged(List oldList, List newList) {
        // No-op.
    }
}
