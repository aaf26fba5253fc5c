/*
 * Plain mutable holder grouping an observer, a group id, a store, a completion runnable and a sync
 * service, with no behavior of its own.
 */
package unnamed;

import org.chromium.components.tab_group_sync.TabGroupSyncServiceImpl;

public final class TabGroupSyncState {
    public TabGroupObserver observer;
    public String groupId;
    public TabModelOrchestrator store;
    public Runnable onComplete;
    public TabGroupSyncServiceImpl service;
}
