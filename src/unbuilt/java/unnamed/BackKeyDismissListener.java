/*
 * Dismisses a visible panel when an unmodified Escape key is pressed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyDismissListener implements View.OnKeyListener {
    public DismissablePanel panel;

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        DismissablePanel dismissablePanel = this.panel;
        // Other keys, and Escape with any modifier held, are left for other handlers.
        if (keyCode != KeyEvent.KEYCODE_ESCAPE || !keyEvent.hasNoModifiers()) {
            return false;
        }
        // Escape key-ups and auto-repeats are consumed without action, so only the first key-down
        // can dismiss.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyEvent.getRepeatCount() != 0) {
            return true;
        }
        View panelView = dismissablePanel.panelView;
        if (panelView != null && panelView.getVisibility() == View.VISIBLE) {
            dismissablePanel.dismiss();
        }
        return true;
    }
}
