/*
 * Listener for system contrast changes that ignores the new level and asks its ContrastMonitor
 * owner to refresh.
 */
package unnamed;

import android.app.UiModeManager;

public final class ContrastChangeForwarder implements UiModeManager.ContrastChangeListener {

    public ContrastMonitor owner;

    @Override
    public final void onContrastChanged(float contrastLevel) {
        owner.refresh();
    }
}
