/*
 * Reports to a boolean callback whether the selection holds exactly one item, and asks the
 * delegate to show a limit message when the selection exceeds selectionLimit.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ListSelectionRunnable implements Runnable {
    public Callback callback;
    public HomeModulesController selectionState;

    @Override
    public final void run() {
        HomeModulesController state = selectionState;
        Callback callback = this.callback;

        int size = state.selection.items.size();

        // Exactly one item reports true and zero items report false, while two or more report
        // nothing. For example, three items with a limit of two only trigger showLimitReached.
        if (size == 1) {
            Boolean selected = Boolean.TRUE;
            ((BooleanCallback)callback).onResult(selected);
        } else if (size == 0) {
            Boolean selected = Boolean.FALSE;
            ((BooleanCallback)callback).onResult(selected);
        }

        if (size > state.selectionLimit)
            state.delegate.showLimitReached();
    }
}
