/*
 * Kotlin function that, given a SelectionState2, adds one ConfigValue per item, starting at the
 * list's first visible index. The first visible index is read with snapshot read observation
 * suspended. The previous observer is restored in finally, even if the read throws.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ChildIndexAdder implements Function1
{
    public LayoutNodeHolder layoutNode;
    public ListScrollState childList;

    @Override
    public final
    Object invoke(Object arg0) {
        final ListScrollState listState = this.childList;
        final SelectionState2 state = (SelectionState2) arg0;
        final StateSnapshot parentObserver = SnapshotScope.current();
        final Function1 replacedObserver;
        if (parentObserver != null) {
            replacedObserver = parentObserver.getReadObserver();
        } else {
            replacedObserver = null;
        }
        final StateSnapshot observer = SnapshotScope.enterUnobserved(parentObserver);
        int firstVisibleItemIndex;
        try {
            firstVisibleItemIndex = listState.getFirstVisibleIndex();
        }
        finally {
            SnapshotScope.restore(parentObserver, observer, replacedObserver);
        }
        // A count of -1 means the default of two items. For example, first visible index 5 with
        // count -1 adds entries for indices 5 and 6.
        int loops = state.count;
        if (loops == -1) {
            loops = 2;
        }
        for (int i = 0; i < loops; ++i) {
            int index = firstVisibleItemIndex + i;
            final TaskHandle3 listener = state.listener;
            final LayoutObserver layoutNodeObserver = listener.observer;
            // Without a layout observer nothing is added for that index, but the loop still
            // continues.
            if (layoutNodeObserver != null) {
                final ArrayList items = state.items;
                final PendingRequestHolder callback = listener.listener;
                items.add(new ConfigValue(layoutNodeObserver, index, callback, null));
            }
        }
        return UnitValue.INSTANCE;
    }
}
