package unnamed;

import android.view.View;

import org.chromium.ui.listmenu.ListMenuButton;

public final class ListMenuLongClickListener implements View.OnLongClickListener {
    public ListMenuButton menuButton;

    @Override // android.view.View$OnLongClickListener
    public final boolean onLongClick(View view) {
        // Only a visible button handles the long press. Otherwise the event is left unconsumed.
        if (this.menuButton.getVisibility() != View.VISIBLE) {
            return false;
        }
        this.menuButton.g();
        return true;
    }
}
