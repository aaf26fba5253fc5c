/*
 * Keeps owner in a snapshot list of observers, in step with lifecycle events: it is added on
 * start, removed on stop, and added on any event while attached.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

public final class LifecycleObserverList implements rxe {
    public List observers;
    public ObserverItem owner;
    public boolean attached;

    @Override
    public final void g(zxe source, LifecycleEvent event) {
        boolean observing = attached;
        List list = observers;
        ObserverItem item = owner;
        // The contains checks keep owner from appearing twice. On ON_STOP while attached, owner is
        // added first and then removed, so stop still wins.
        if (observing) {
            SnapshotStateList snapshotList = (SnapshotStateList)list;
            if (!snapshotList.contains(item)) {
                snapshotList.add(item);
            }
        }
        if (event == LifecycleEvent.ON_START) {
            SnapshotStateList snapshotList = (SnapshotStateList)list;
            if (!snapshotList.contains(item)) {
                snapshotList.add(item);
            }
        }
        if (event == LifecycleEvent.ON_STOP) {
            SnapshotStateList snapshotList = (SnapshotStateList)list;
            snapshotList.remove(item);
        }
    }
}
