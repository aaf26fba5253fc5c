/*
 * Drives the popup menu of a translate message. A click asks native code, through the message's
 * pointer, for a new item array. If an array comes back, the adapter shows those items; otherwise
 * every registered dismiss action runs. getScrollY reports the first value from MenuMeasurer, and
 * getView returns the anchor view.
 */
package unnamed;

import J.N;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;

import org.chromium.components.translate.TranslateMessage;
import org.chromium.components.translate.TranslateMessage$MenuItem;
import org.solvitra.JniRawPtr;

public final class TranslateMenuController implements ScrollHost, AdapterView.OnItemClickListener {
    public TranslateMenuAdapter adapter;
    public View anchorView;
    public ListView listView;
    public TranslateMessage message;
    /**
     * Runnables queued by addDismissAction. They run in insertion order and stay in the list after
     * running.
     */
    public ArrayList pendingActions;

    @Override
    public final void addDismissAction(Runnable runnable) {
        this.pendingActions.add(runnable);
    }

    @Override
    public final int getScrollY() {
        // Measures the adapter and list with an empty set and uses element 0 of the result.
        return MenuMeasurer.measure(this.adapter, this.listView, Collections.EMPTY_SET)[0];
    }

    @Override
    public final View getView() {
        return this.anchorView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        TranslateMessage translateMessage = this.message;
        TranslateMenuAdapter menuAdapter = this.adapter;
        TranslateMessage$MenuItem translateMessage$MenuItem = menuAdapter.items[position];
        JniRawPtr pointer = translateMessage.d;
        // A null native pointer yields no items, so the click goes straight to the dismiss
        // actions.
        TranslateMessage$MenuItem[] translateMessage$MenuItemArr = pointer == null ? null : (TranslateMessage$MenuItem[]) N.OIJOZ(translateMessage$MenuItem.d, NativePointers.address(pointer), translateMessage$MenuItem.e, translateMessage$MenuItem.c);
        // With new items, the adapter is refreshed and no dismiss action runs.
        if (translateMessage$MenuItemArr != null) {
            menuAdapter.items = translateMessage$MenuItemArr;
            menuAdapter.notifyDataSetChanged();
            return;
        }
        ArrayList list = this.pendingActions;
        // The size is read once, so actions added while running are not run in this pass.
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object action = list.get(index);
            index++;
            ((Runnable) action).run();
        }
    }
}
