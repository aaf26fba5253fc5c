/*
 * Relays scroll events for a DualListPanel: its visibilityHolder is notified first, then each
 * entry of scrollListeners in list order, all with the same arguments.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

// Forwards scroll changes to the primary listener and then to every registered listener.
public final class ScrollChangeDispatcher implements View.OnScrollChangeListener {

    public DualListPanel host;

    @Override // android.view.View$OnScrollChangeListener
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        DualListPanel host = this.host;
        host.visibilityHolder.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
        ArrayList listeners = host.scrollListeners;
        // Size is read once, so listeners added during dispatch wait for the next event; entries
        // must implement View.OnScrollChangeListener.
        int size = listeners.size();
        int index = 0;
        while (index < size) {
            Object listener = listeners.get(index);
            index++;
            ((View.OnScrollChangeListener) listener).onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }
}
