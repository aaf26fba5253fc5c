/*
 * Switches which hub pane is selected and keeps a back stack of earlier panes. selectPane resolves
 * a pane id through findPane, which loads panes lazily from the registry, then updates
 * selectedPane. When focusEnabled holds true, it also moves entries on PaneBackStack, removing the
 * new pane and pushing the old one.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

import org.chromium.base.Callback;

public final class HubPaneSwitcher {
    public PaneRegistry panes;
    public PaneBackStack backStack;
    public IndexListFactory observer;
    public CardObserver selectedPane;
    public boolean initialized;
    public Callback onSelected;
    public CardObserver focusEnabled;

    /**
     * Returns false when the id has no pane or the pane's view supplier is empty. Returns true
     * otherwise, including when the pane is already selected, in which case nothing changes and no
     * histogram is recorded. For a switch from A to B with focus enabled, B's back-stack entry is
     * removed and A is pushed.
     */
    public final boolean selectPane(int i) {
        PaneBackStack paneBackStack = this.backStack;
        CardObserver cardObserver = this.focusEnabled;
        CardObserver cardObserver2 = this.selectedPane;
        HubPane findPane = findPane(i);
        boolean z = true;
        if (findPane == null || findPane.viewSupplier.value == null) {
            z = false;
        } else {
            HubPane currentPane = (HubPane) cardObserver2.value;
            if (findPane != currentPane) {
                HistogramRecorder.recordEnumeratedHistogram(i, 6, "Android.Hub.PaneFocused");
                cardObserver2.set(findPane);
                Boolean bool = (Boolean) cardObserver.value;
                // Unboxing throws NullPointerException if focusEnabled holds null.
                if (bool.booleanValue()) {
                    byte b = findPane.paneId;
                    ArrayDeque arrayDeque = paneBackStack.entries;
                    Iterator it = arrayDeque.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        IntPair8 intPair8 = (IntPair8) it.next();
                        if (intPair8.first == b) {
                            // The loop breaks right after the removal, so the iterator is never
                            // used on the changed deque; only the first entry for this id is
                            // removed.
                            arrayDeque.remove(intPair8);
                            break;
                        }
                    }
                    // The pane is looked up by id through the back stack's own lookup, and
                    // updateState(2) is called on it only if that lookup finds a pane.
                    HubPane restoredPane =
                            (HubPane) paneBackStack.paneLookup.getPane(b);
                    if (restoredPane != null) {
                        restoredPane.updateState(2);
                    }
                }
                if (currentPane != null) {
                    Boolean bool2 = (Boolean) cardObserver.value;
                    if (bool2.booleanValue()) {
                        paneBackStack.push(currentPane.paneId, 1);
                    }
                }
            }
        }
        return z;
    }

    /**
     * Returns null both when the registry has no entry for the id and when the lazy value yields
     * null; get on the lazy value may build the pane on first use.
     */
    public final HubPane findPane(int i) {
        HubPane pane = null;
        LazyValue3 lazyValue = (LazyValue3) this.panes.get(i);
        if (lazyValue != null) {
            HubPane loadedPane = (HubPane) lazyValue.get();
            if (loadedPane != null) {
                pane = loadedPane;
            }
        }
        return pane;
    }

}
