/*
 * Buffers put and remove operations in an ordered list and replays them onto the primary
 * KeyedTable on flush, while the secondary table caches one LazyValue4 per FlowCollectorState.
 * recordChange and enqueueRemoval only append to the list. flush applies every queued operation
 * under the inherited lock and then empties the list. remove drops a key's cached entry and
 * flushes at once, so puts queued earlier are applied before that key's removal.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class DeferredEditQueue extends EditTransaction {

    public ArrayList pendingOps;

    public KeyedTable primary;

    public KeyedTable secondary;

    public SyncLock syncLock;

    @Override
    public final void enqueueRemoval(final FlowCollectorState flowCollectorState) {
        final ArrayList pendingOps = this.pendingOps;
        final RemoveOperation operation = new RemoveOperation();
        operation.key = flowCollectorState;
        pendingOps.add(operation);
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            final ArrayList pendingOps = this.pendingOps;

            // Operations replay in the order they were queued, so a removal is applied after any
            // earlier puts.
            for (int size = pendingOps.size(), i = 0; i < size; ++i) {
                final Object value = pendingOps.get(i);
                if (value instanceof PutOperation) {
                    final PutOperation putOperation = (PutOperation)value;
                    ObjectMapUtil.mergeEntry(this.primary, putOperation.value, putOperation.key);
                } else {
                    // Any other element throws NoWhenBranchMatchedException, so operations applied
                    // before it stay applied and the clear after the lock is never reached.
                    if (!(value instanceof RemoveOperation)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ObjectMapUtil.removeValueFromAll(this.primary, ((RemoveOperation)value).key);
                }
            }
        }

        // The list is emptied outside the lock, only after every queued operation has been
        // applied.
        this.pendingOps.clear();
    }

    @Override
    public final void clear() {
        this.syncLock.reset();
        this.pendingOps.clear();
        this.secondary.clear();

        // Only primary is cleared under the lock, because flush touches primary only while holding
        // it.
        synchronized (this.lock) {
            this.primary.clear();
        }
    }

    @Override
    public final Function1 observerFor(final FlowCollectorState flowCollectorState) {
        final KeyedTable secondary = this.secondary;
        Function1 function1;

        // On a miss, a new LazyValue4 bound to this queue and key is stored, so later calls for
        // the same key return the same instance until remove or clear drops it.
        if ((function1 = (Function1)secondary.get(flowCollectorState)) == null) {
            final LazyValue4 function2 = new LazyValue4();

            function2.queue = this;
            function2.key = flowCollectorState;
            function1 = (Function1)function2;

            final int f = secondary.findInsertIndex(flowCollectorState);
            int n;
            // A negative result encodes the slot as its bitwise complement, so -3 becomes index 2.
            if ((n = f) < 0) {
                n = (f ^ 0xFFFFFFFF);
            }

            final Object previous = secondary.values[n];
            secondary.values[n] = function2;
            secondary.keys[n] = flowCollectorState;
        }

        return function1;
    }

    @Override
    public final void remove(final FlowCollectorState flowCollectorState) {
        this.secondary.remove(flowCollectorState);

        // enqueue
        this.enqueueRemoval(flowCollectorState);

        // apply pending operations
        this.flush();
    }

    public final void recordChange(final KeyHolder key, final Object value) {
        final ArrayList pendingOps = this.pendingOps;
        final PutOperation operation = new PutOperation();

        operation.value = value;
        operation.key = (FlowCollectorState)key;

        pendingOps.add(operation);
    }
}
