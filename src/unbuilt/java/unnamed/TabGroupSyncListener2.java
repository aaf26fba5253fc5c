/*
 * Sync observer that refreshes the host when a group is added, when a loaded group has a non-null
 * h, and when sync finishes. On add and on sync finish it also moves syncState from 1 to 2,
 * leaving other states alone.
 */
package unnamed;

import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.components.tab_group_sync.SavedTabGroup;

public final class TabGroupSyncListener2 implements TabGroupSyncObserver5 {
	public TabModelBridge host;

	@Override
	public final void onTabGroupAdded(LocalTabGroupId localTabGroupId, int i) {
		TabModelBridge recyclerLayerManager = host;
		recyclerLayerManager.refresh();
		// Refresh runs first, while the state is still 1.
		if (recyclerLayerManager.syncState == 1) {
			recyclerLayerManager.setSyncState(2);
		}
	}

	@Override
	public final void onTabGroupLoaded(SavedTabGroup savedTabGroup, int i) {
		if (savedTabGroup.h != null) {
			host.refresh();
		}
	}

	@Override
	public final void onSyncFinished() {
		TabModelBridge recyclerLayerManager = host;
		recyclerLayerManager.refresh();
		if (recyclerLayerManager.syncState == 1) {
			recyclerLayerManager.setSyncState(2);
		}
	}
}
