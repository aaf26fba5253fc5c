/*
 * Forwards the stored entry id and name to the bridge only when the application state becomes 1,
 * and ignores every other state.
 */
package unnamed;

import org.chromium.components.supervised_user.ContentFiltersObserverBridge;

public final class ContentFiltersObserverCallback implements ApplicationStateListener {
    public ContentFiltersObserverBridge bridge;
    public long entryId;
    public String entryName;

    @Override
    public final void onApplicationStateChange(int newState) {
        if (newState == 1) {
            this.bridge.b(this.entryId, this.entryName);
        }
    }
}
