/*
 * Ignores the view params and returns the owner host's existing view every time.
 */
package unnamed;

import android.view.View;

public final class ViewSupplier3 implements ViewSupplier {
    public ViewOwner owner;

    @Override
    public final View createView(ViewParams viewParams) {
        return owner.host.view;
    }
}
