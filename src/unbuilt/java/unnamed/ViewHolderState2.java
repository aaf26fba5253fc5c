/*
 * Holds RecyclerView-related state fields and, when the class loads, builds ALLOWED_ACTIONS as an
 * unmodifiable set of three ItemIdUtil constants.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.chromium.base.Callback;

public final class ViewHolderState2 {
    public static final Set ALLOWED_ACTIONS;
    public Callback callback;
    public RecyclerView recyclerView;
    public ScrollListenerBase adapter;
    public ListSyncObserver selectionHandler;
    public int selectedIndex;

    static {
        // Each element is null-checked before it is added, and the set is published only after all
        // three are added.
        Object[] itemIdUtilArr = {ItemIdUtil.PRIMARY, ItemIdUtil.SECONDARY, ItemIdUtil.TERTIARY};
        HashSet hashSet = new HashSet(3);
        int i = 0;
        while (true) {
            if (i >= 3) {
                ALLOWED_ACTIONS = Collections.unmodifiableSet(hashSet);
                break;
            }
            Object itemIdUtil = itemIdUtilArr[i];
            Objects.requireNonNull(itemIdUtil);
            // A duplicate element calls Assertions.fail; if that call returns, ALLOWED_ACTIONS is
            // left null.
            if (!hashSet.add(itemIdUtil)) {
                Assertions.fail("duplicate element: ", itemIdUtil);
                ALLOWED_ACTIONS = null;
                break;
            }
            i++;
        }
    }
}
