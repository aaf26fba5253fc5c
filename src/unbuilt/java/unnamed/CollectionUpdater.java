/*
 * Takes a set of changed objects and, holding the owner scheduler's stateLock, queues the relevant
 * ones into pendingInvalidations. It then resumes any handle the scheduler returns. Nothing is
 * queued while the scheduler state orders below Idle. The resume runs only after the lock is
 * released.
 */
package unnamed;

import java.util.Set;

public final class CollectionUpdater implements mbb {
    public RecompositionScheduler owner;

    @Override
    public final Object q(Object obj, Object obj2) {
        ResumeHandle resumeHandle;
        RecompositionScheduler scheduler = this.owner;
        Set set = (Set) obj;
        SnapshotHandle abandoned = (SnapshotHandle) obj2;
        synchronized (scheduler.stateLock) {
            if (((SchedulerState) scheduler.state.getValue()).compareTo(SchedulerState.Idle) >= 0) {
                Endpoint sink = scheduler.pendingInvalidations;
                // With no known compositions, a TrackedStateObject is queued only if isReadIn(1)
                // holds; every other element is queued either way.
                boolean isEmpty = scheduler.knownCompositions.isEmpty();
                if (set instanceof ScatterSetWrapper) {
                    Endpoint endpoint = ((ScatterSetWrapper) set).backingSet;
                    Object[] objArr = endpoint.elements;
                    long[] jArr = endpoint.metadata;
                    // length is the index of the last metadata group examined. Each long covers
                    // eight slots, and slot k of group i holds element (i << 3) + k.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            // Each metadata byte below 0x80 marks an occupied slot in this group of eight.
                            if (((~j << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                // Groups before the last scan 8 slots. When i equals length, ~0
                                // >>> 31 is 1, so only 7 slots are scanned and the loop then
                                // stops.
                                int slotCount = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < slotCount; i3++) {
                                    if (((255 & j) < 128 ? 1 : 0) == 1) {
                                        Object element = objArr[(i << 3) + i3];
                                        if (!isEmpty || !(element instanceof TrackedStateObject) || ((TrackedStateObject) element).isReadIn(1)) {
                                            sink.add(element);
                                        }
                                    }
                                    // Shifting brings the next slot's metadata byte into the low
                                    // eight bits.
                                    j >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else {
                    // A set not backed by ScatterSetWrapper is walked with its ordinary iterator
                    // and goes through the same filter.
                    for (Object element : set) {
                        if (!isEmpty || !(element instanceof TrackedStateObject) || ((TrackedStateObject) element).isReadIn(1)) {
                            sink.add(element);
                        }
                    }
                }
                // deriveStateLocked is called while the lock is still held and after the
                // invalidations are added.
                resumeHandle = scheduler.deriveStateLocked();
            } else {
                resumeHandle = null;
            }
        }
        // Resuming outside the synchronized block means the resumed work never runs while
        // stateLock is held.
        if (resumeHandle != null) {
            UnitValue unitValue = UnitValue.INSTANCE;
            ((ActionDispatcher3) resumeHandle).resume(unitValue);
        }
        return UnitValue.INSTANCE;
    }
}
