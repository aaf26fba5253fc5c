/*
 * Passes its argument to each Function1 in ComposeSnapshotLock.observers, in list order, while
 * holding ComposeSnapshotLock.lock, then returns the Unit value.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ObserverNotifier implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        synchronized (ComposeSnapshotLock.lock) {
            List list = ComposeSnapshotLock.observers;
            // The size is read once before the loop, and the observers run with the lock held.
            int count = list.size();
            for (int i = 0; i < count; i++) {
                ((Function1) list.get(i)).invoke(obj);
            }
        }
        return UnitValue.INSTANCE;
    }
}
