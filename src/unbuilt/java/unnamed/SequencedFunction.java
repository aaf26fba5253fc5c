/*
 * Wraps an IdSet in a new ChildSnapshot that carries the two stored functions, config and an id
 * drawn from a shared counter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SequencedFunction implements Function1 {
    public JSCompat config;

    public Function1 first;

    public Function1 second;

    @Override
    public final Object invoke(Object obj) {
        IdSet businessNode = (IdSet) obj;
        long id;
        // The lock makes read-and-increment one step, so concurrent calls here get distinct ids.
        synchronized (ComposeSnapshotLock.lock) {
            id = ComposeSnapshotLock.nextId++;
        }
        ChildSnapshot children = new ChildSnapshot(id,
                businessNode,
                this.first,
                this.second,
                this.config);
        return children;
    }
}
