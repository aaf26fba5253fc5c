/*
 * Adds one object to the manager's working watches. A single object is kept in its own field, and
 * the manager switches to a set only when a second object arrives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WatchAdder implements Function1 {
    public SnapshotFlowManager owner;

    @Override
    public final Object invoke(Object obj) {
        SnapshotFlowManager snapshotFlowManager = this.owner;
        FlowCollectorState snapshotFlowCollectorState = snapshotFlowManager.collectorState;
        if (!snapshotFlowCollectorState.equals(snapshotFlowCollectorState)) {
            Preconditions3.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
            // Throws NullPointerException if fail returns normally.
            throw null;
        }
        Endpoint watchSet = snapshotFlowManager.workingWatchSet;
        Object soleObject = snapshotFlowManager.workingSoleWatchedObject;
        // At most one of workingWatchSet and workingSoleWatchedObject is non-null. Adding A sets
        // sole to A; adding B then moves A and B into a new set and clears sole; adding C puts C
        // into that set.
        if (watchSet == null) {
            if (soleObject == null) {
                snapshotFlowManager.workingSoleWatchedObject = obj;
            } else {
                Endpoint emptySet = EmptySetHolder.EMPTY;
                Endpoint newSet = new Endpoint();
                newSet.add(soleObject);
                newSet.add(obj);
                snapshotFlowManager.workingWatchSet = newSet;
                snapshotFlowManager.workingSoleWatchedObject = null;
            }
        } else {
            if (soleObject != null) {
                Preconditions3.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                throw null;
            }
            watchSet.add(obj);
        }
        return UnitValue.INSTANCE;
    }
}
