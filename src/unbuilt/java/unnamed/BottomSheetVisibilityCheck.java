/*
 * Reports this focusable component as visible only while the location bar's suggestions popup
 * exists, its list is showing with at least one item, and both its anchor view and list view are
 * non-null and shown. It ignores key events and focus changes, and isFocusable always returns
 * true.
 */
package unnamed;

import android.view.KeyEvent;

public final class BottomSheetVisibilityCheck implements FocusableComponent {
    public LocationBarCoordinator activity;


    @Override
    public final boolean isVisible() {
        return this.activity.suggestionsPopup != null
                && this.activity.suggestionsPopup.list.isShowing()
                && this.activity.suggestionsPopup.anchorView != null
                && this.activity.suggestionsPopup.anchorView.isShown()
                && this.activity.suggestionsPopup.listView != null
                && this.activity.suggestionsPopup.listView.isShown()
                && this.activity.suggestionsPopup.list.getItemCount() > 0;
    }

    @Override
    public final void handleKeyEvent(KeyEvent event) {}

    @Override
    public final void setFocused(boolean win) {}

    @Override
    public final boolean isFocusable() {
        return true;
    }
}
