package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyDismissListener implements View.OnKeyListener {
    public DismissablePanel panel;

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        DismissablePanel dismissablePanel = this.panel;
        if (i != 111 || !keyEvent.hasNoModifiers()) {
            return false;
        }
        if (keyEvent.getAction() != 0 || keyEvent.getRepeatCount() != 0) {
            return true;
        }
        View panelView = dismissablePanel.panelView;
        if (panelView != null && panelView.getVisibility() == 0) {
            dismissablePanel.dismiss();
        }
        return true;
    }
}
