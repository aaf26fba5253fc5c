package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Forwards each of the four menu lifecycle callbacks to one BooleanTarget, adding no logic; target
 * must be set before any callback arrives.
 */
public final class MenuCallbacks implements LifecycleListener3 {
    public BooleanTarget target;

    @Override // unnamed.LifecycleListener3
    public final void onPrepareMenu() {
        this.target.prepareMenu();
    }

    @Override // unnamed.LifecycleListener3
    public final void onMenuClosed() {
        this.target.closeMenu();
    }

    @Override // unnamed.LifecycleListener3
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // The selection result is the target's own answer, unchanged.
        return this.target.selectMenuItem(menuItem);
    }

    @Override // unnamed.LifecycleListener3
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        this.target.createMenu(menu, menuInflater);
    }
}
