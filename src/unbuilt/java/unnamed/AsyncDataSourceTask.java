/*
 * Applies a state update to an ordered list of item identifiers, a cache of per-identifier
 * disposables and a hasChanges flag, with the update's kind choosing the branch. Kind 0 reads
 * identifiers again from a collection data source, disposes and unregisters cached entries whose
 * identifiers are gone, and replaces the list. Kind 1 moves one identifier to a new index and
 * marks the state as changed. Each branch copies the fields into locals, changes the locals and
 * writes them back at the end; any other kind leaves the state untouched.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.CollectionDataSource;
import com.google.android.libraries.elements.interfaces.DataSourceDelegate;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncDataSourceTask extends CloneableBase {
    @StateField(type = 13)
    public AtomicInteger pendingCount;
    @StateField(type = 13)
    public AtomicReference errorRef;
    @StateField(type = 13)
    public Map itemCache;
    @StateField(type = 5)
    public ImmutableList3 items;
    @StateField(type = 13)
    public AtomicBoolean loading;
    @StateField(type = 13)
    public AtomicBoolean dirty;
    @StateField(type = 13)
    public AtomicReference disposableRef;
    @StateField(type = 13)
    public Boolean hasChanges;

    @Override
    public final void copyFrom(StateUpdate update) {
        Object[] args = update.args;
        switch (update.kind) {
            case 0:
                Boolean bool = this.hasChanges;
                ImmutableList3 immutableList3 = this.items;
                Map map = this.itemCache;
                ClickTarget clickTarget = (ClickTarget) args[0];
                LogSink logSink = (LogSink) args[1];
                DataSourceDelegate dataSource = (CollectionDataSource) args[2];
                CompositeDisposable2 compositeDisposable = (CompositeDisposable2) args[3];
                // Starts as the empty set, so if the data source throws, the error is logged and
                // every listed identifier is then treated as gone.
                ImmutableHashSet identifiers = EmptyImmutableSet.EMPTY;
                try {
                    identifiers = ImmutableHashSet.copyOf(dataSource.identifiers());
                } catch (RuntimeException e) {
                    logSink.recordLog(LogType.LOG_TYPE_INTERNAL_ERROR, clickTarget, e, null, "DDC is unable to obtain item identifiers.");
                }
                // The refresh, including replacing the list and clearing hasChanges, runs only
                // when a cache map exists; with a null map all three fields are written back
                // unchanged.
                if (map != null) {
                    // Removals happen under the map's own monitor, so other code locking the same
                    // map never sees a half-pruned cache.
                    synchronized (map) {
                        if (immutableList3 != null) {
                            ReadOnlyListIterator iterator = immutableList3.listIterator(0);
                            while (iterator.hasNext()) {
                                String identifier = (String) iterator.next();
                                // Drop cached items whose identifiers are no longer present.
                                if (!identifiers.contains(identifier) && map.containsKey(identifier)) {
                                    Disposable disposable = (Disposable) map.remove(identifier);
                                    if (disposable != null) {
                                        compositeDisposable.delete(disposable);
                                        disposable.dispose();
                                    }
                                }
                            }
                        }
                    }
                    // The fresh identifiers replace the stored order and hasChanges resets to
                    // false, which discards any earlier kind-1 reordering.
                    immutableList3 = identifiers.toList();
                    bool = false;
                }
                this.hasChanges = bool;
                this.items = immutableList3;
                this.itemCache = map;
                break;
            case 1:
                Boolean bool2 = this.hasChanges;
                ImmutableList3 immutableList32 = this.items;
                int fromIndex = (Integer) args[0];
                int toIndex = (Integer) args[1];
                // With no list yet, the move is ignored and hasChanges keeps its previous value.
                if (immutableList32 != null) {
                    ArrayList arrayList = new ArrayList(immutableList32);
                    // Removes the element at fromIndex, then inserts it at toIndex of the
                    // shortened list: [a,b,c,d] with from 0 and to 2 gives [b,c,a,d]. An index out
                    // of range makes ArrayList throw IndexOutOfBoundsException.
                    arrayList.add(toIndex, (String) arrayList.remove(fromIndex));
                    immutableList32 = ImmutableList3.copyOf(arrayList);
                    bool2 = Boolean.TRUE;
                }
                this.hasChanges = bool2;
                this.items = immutableList32;
                break;
        }
    }
}
