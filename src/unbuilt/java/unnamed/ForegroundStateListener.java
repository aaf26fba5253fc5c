/*
 * When the application state becomes 3 or 4, calls ForegroundListenerHolder.handleStateChange and
 * then unregisters and clears the listener stored in that holder, if one is set.
 */
package unnamed;

import org.chromium.base.ApplicationStatus;

public final class ForegroundStateListener implements ApplicationStateListener {
    @Override
    public final void onApplicationStateChanged(int state) {
        if (state == 3 || state == 4) {
            ForegroundListenerHolder.handleStateChange();
            ApplicationStateListener listener = ForegroundListenerHolder.listener;

            // Nulling the static field after unregistering keeps a later state change from
            // unregistering the same listener again.
            if (listener != null) {
                ApplicationStatus.unregisterApplicationStateListener(listener);
                ForegroundListenerHolder.listener = null;
            }
        }
    }
}
