/*
 * Holds what a bubble popup needs: the anchor view, the popup itself, its presenter, its list
 * adapter, a context and a show time.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class PopupState {
    public View anchorView;
    public BubblePopup popup;
    public AccountMenuMediator presenter;
    public ListModelAdapter controller;
    public Context context;
    public long showTimeMs;

    public final void dismissPopup() {
        // Does nothing when there is no popup or its window is not showing.
        if (popup != null && popup.window.isShowing()) {
            popup.dismiss();
        }
    }
}
