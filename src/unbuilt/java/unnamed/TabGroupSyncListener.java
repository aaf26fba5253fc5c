/*
 * Handles each of the six sync callbacks it overrides in the same way: it refreshes the host's
 * refresher and ignores the event details. The refresher is read from the host on each event, so
 * service must be set before the first event arrives.
 */
package unnamed;

import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.components.tab_group_sync.SavedTabGroup;

public final class TabGroupSyncListener implements TabGroupSyncObserver5 {
    public TabGroupSyncHost service;

    @Override
    public final void onSyncStarted() {
        service.refresher.refresh();
    }

    @Override
    public final void onTabGroupAdded(LocalTabGroupId groupId, int source) {
        service.refresher.refresh();
    }

    @Override
    public final void onTabGroupRemoved(LocalTabGroupId groupId) {
        service.refresher.refresh();
    }

    @Override
    public final void onTabGroupUpdated(SavedTabGroup group, int source) {
        service.refresher.refresh();
    }

    @Override
    public final void onSyncFinished() {
        service.refresher.refresh();
    }

    @Override
    public final void onTabGroupLoaded(SavedTabGroup group, int source) {
        service.refresher.refresh();
    }
}
