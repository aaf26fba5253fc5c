/*
 * Computes a derived value on every read by running the supplier inside a nested snapshot, with no
 * caching. getValue reports the read to the current read observer and, when one exists, brackets
 * the computation with onStart and onDone calls to the registered derivation observers. hasChanged
 * and toString recompute without recording the read and restore the previous snapshot state
 * afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComputedStateValue implements DerivedStateValue {
    public Supplier2 calculation;

    @Override  // DerivedStateValue
    public final Object getValue() {
        Supplier2 supplier = this.calculation;
        Function1 readObserver = ComposeSnapshotLock.currentSnapshot().readObserver();
        SnapshotHandle previous = null;
        Object value;
        // With a read observer, the read is reported to it first, so the observer sees a
        // dependency on this state, and only then is the computation run.
        if(readObserver != null) {
            readObserver.invoke(this);
            NestedSnapshot nested = ComposeSnapshotLock.openNestedSnapshot(ComposeSnapshotLock.currentSnapshot());
            // The nested snapshot is entered only if one was opened; the finally below leaves and
            // disposes it, even when the supplier or an observer throws.
            if(nested != null) {
                previous = nested.enter();
            }

            try {
                ObserverList observers = DerivedStateObservers.current();
                Object[] items = observers.items;
                int count = observers.size;
                int index = 0;
                // Every observer gets onStart before the supplier runs. The onDone loops read
                // items and size again from the same list afterwards, so they cover the list as it
                // stands after computing.
                for(int i = 0; i < count; ++i) {
                    ((ComputationObserver)items[i]).onStart(this);
                }

                NoValue noValue = NoValue.INSTANCE;
                try {
                    value = supplier.compute();
                }
                catch(Throwable error) {
                    Object[] doneItems = observers.items;
                    int doneCount = observers.size;
                    while(index < doneCount) {
                        ((ComputationObserver)doneItems[index]).onDone(this, noValue);
                        ++index;
                    }

                    throw error;
                }

                Object[] doneItems = observers.items;
                int doneCount = observers.size;
                for(; index < doneCount; ++index) {
                    ((ComputationObserver)doneItems[index]).onDone(this, value);
                }
            }
            finally {
                if(nested != null) {
                    SnapshotHandle.restore(previous);
                    nested.dispose();
                }
            }
        }
        else {
            // Without a read observer, the same nested-snapshot bracket is used, but no observers
            // are notified.
            NestedSnapshot nested = ComposeSnapshotLock.openNestedSnapshot(ComposeSnapshotLock.currentSnapshot());
            if(nested != null) {
                previous = nested.enter();
            }

            try {
                value = supplier.compute();
            }
            finally {
                if(nested != null) {
                    SnapshotHandle.restore(previous);
                    nested.dispose();
                }
            }
        }

        return value;
    }

    @Override  // DerivedStateValue
    public final boolean hasChanged(Object other) {
        Function1 readObserver = null;
        SnapshotHandle current = SnapshotScope.currentThreadSnapshot();
        if(current != null) {
            readObserver = current.readObserver();
        }

        // The fresh value is computed with reads unrecorded; exitNonObservable in finally restores
        // the thread's snapshot and its read observer, even on a throw.
        SnapshotHandle entered = SnapshotScope.enterNonObservable(current);
        Object value;
        try {
            Supplier2 supplier = this.calculation;
            NestedSnapshot nested = ComposeSnapshotLock.openNestedSnapshot(ComposeSnapshotLock.currentSnapshot());
            SnapshotHandle previous = null;
            if(nested != null) {
                previous = nested.enter();
            }

            try {
                value = supplier.compute();
            }
            finally {
                if(nested != null) {
                    SnapshotHandle.restore(previous);
                    nested.dispose();
                }
            }
        }
        finally {
            SnapshotScope.exitNonObservable(current, entered, readObserver);
        }

        // Returns true when the fresh value differs from other; for example, if the calculation
        // now yields 5 and other is 4, the result is true.
        return !RuntimeUtils.equalsNullSafe(value, other);
    }

    @Override
    public final String toString() {
        Supplier2 supplier = this.calculation;
        Function1 readObserver = null;
        SnapshotHandle current = SnapshotScope.currentThreadSnapshot();
        if(current != null) {
            readObserver = current.readObserver();
        }

        // toString also recomputes outside observation, but with no nested snapshot, so printing
        // the state registers no dependency.
        SnapshotHandle entered = SnapshotScope.enterNonObservable(current);
        Object value;
        try {
            value = supplier.compute();
        }
        finally {
            SnapshotScope.exitNonObservable(current, entered, readObserver);
        }

        int hash = this.hashCode();
        return "ComputedState(calculation=" + supplier + ": " + value + ")@" + hash;
    }
}
