/*
 * A callback interface for tab group sync events. Every method defaults to a no-op, so an
 * implementer overrides only the events it needs. Only onTabGroupUpdated may throw a checked
 * exception.
 */
package unnamed;

import org.chromium.components.tab_group_sync.LocalTabGroupId;
import org.chromium.components.tab_group_sync.SavedTabGroup;

/** Observer of tab group sync events. */
public interface TabGroupSyncObserver5 {
    default void onSyncStarted() {}

    default void onTabGroupAdded(LocalTabGroupId groupId, int triggerSource) {}

    default void onTabGroupUpdated(SavedTabGroup group, int triggerSource)
            throws Exception {}

    default void onTabGroupRemoved(LocalTabGroupId groupId) {}

    default void onTabGroupLoaded(SavedTabGroup group, int triggerSource) {}

    default void onSyncFinished() {}

    default void onSyncStateChanged(boolean enabled) {}
}
