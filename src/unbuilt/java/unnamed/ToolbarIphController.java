/*
 * selectActiveItem asks each item for an ItemEvent built from the state supplier's source and
 * picks the first visible one. If that item differs from currentItem, updateCurrentItem records it
 * and reports the event to the callback, or to the toolbar when there is no callback. It then asks
 * iphTracker to show what the event's builder produces, unless there is no builder or the toolbar
 * is a ToolbarPhone. When no item is visible, the callback receives null and the toolbar hides its
 * item.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

import org.chromium.chrome.browser.toolbar.top.ToolbarPhone;

public final class ToolbarIphController {
    public ItemCallback2 callback;
    public HashMap itemMap;
    public List items;
    public BarLayoutHost iphTracker;
    public TabFeatureController currentItem;
    public Supplier stateSupplier;
    public Toolbar2 toolbar;

    public final void updateCurrentItem(TabFeatureController item, ItemEvent event) {
        Toolbar2 t = this.toolbar;
        this.currentItem = item;

        ItemCallback2 callback = this.callback;
        if (callback != null) {
            callback.onItemChanged(event);
        }
        else {
            // The toolbar is told directly only when no callback is set.
            t.showItem(event);
        }

        IphBuilder iph = event.spec.iphBuilder;
        if (iph == null || t instanceof ToolbarPhone) return;

        BarLayoutHost iphTracker = this.iphTracker;
        iphTracker.requestShowIph(iph.build());
    }

    // Shows the first item that reports itself visible, or clears the toolbar when none does.
    public final void selectActiveItem() {
        List items = this.items;
        if (items == null) return;

        Iterator it = items.iterator();

        TabFeatureController item;
        ItemEvent result;
        do {
            if (!it.hasNext()) {
                ItemCallback2 cb = this.callback;
                if (cb != null) cb.onItemChanged(null);
                // Unlike showing, hiding always reaches the toolbar, whether or not a callback is
                // set.
                this.toolbar.hideItem();
                this.currentItem = null;
                return;
            }

            item = (TabFeatureController) it.next();
            // stateSupplier must be a ValueSupplier5, or this cast throws.
            result = item.createHelper(((ValueSupplier5) this.stateSupplier).source.get());
        } while (result == null || !result.visible);

        // The comparison is by identity, so the same item with a changed event is not reported
        // again.
        if (item != this.currentItem) {
            this.updateCurrentItem(item, result);
        }
    }

}
