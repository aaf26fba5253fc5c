package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds a set lazily from pending InstanceProviders on the first get, then returns read-only
 * views of it. Double-checked locking on the volatile suppliedSet ensures the build happens once.
 * pendingSuppliers must be set before the first get.
 */
public final class LazySetSupplier implements InstanceProvider {
    public volatile Set pendingSuppliers;
    public volatile Set suppliedSet;

    @Override
    public final Object get() {
        // Resolves the pending providers once, on first access.
        if (this.suppliedSet == null) {
            synchronized (this) {
                if (this.suppliedSet == null) {
                    // A concurrent set holds the result, so providers that yield equal instances
                    // leave a single element.
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized (this) {
                        for (InstanceProvider provider : (Set<InstanceProvider>) this.pendingSuppliers) {
                            set.add(provider.get());
                        }
                        // Clearing pendingSuppliers drops the references to the providers once
                        // their instances are collected.
                        this.pendingSuppliers = null;
                    }
                    // suppliedSet is published only after the set is filled, so callers that skip
                    // the lock never see it half built.
                    this.suppliedSet = set;
                }
            }
        }
        // Each call wraps the same backing set in a new unmodifiable view.
        return Collections.unmodifiableSet(this.suppliedSet);
    }
}
