/*
 * Keeps the contextual search manager's H0 flag in step with a state value. State 0 clears the
 * flag, and states 1 to 3 set it and call e(1).
 */
package unnamed;

import org.chromium.chrome.browser.contextualsearch.ContextualSearchManager;

public final class ContextualSearchStateListener implements AnimationCallbacks {

    @Override
	public final void onSizeChanged(int newState, int previousState) {
        ValueHolder holder = owner.managerHolder;
        if(newState == 0) {
            isActive = false;
            ContextualSearchManager manager = (ContextualSearchManager)holder.value;
            // The manager may not exist yet, and in that case only isActive is updated.
            if(manager != null)
                manager.H0 = false;
        } else
        if((newState == 1 || newState == 2 || newState == 3) && !isActive) {
            isActive = true;
            ContextualSearchManager manager = (ContextualSearchManager)holder.value;
            if(manager != null) {
                manager.H0 = true;
                manager.e(1);
            }
        }
    }

    public boolean isActive;
    public ChromeActivityRef owner;
}
