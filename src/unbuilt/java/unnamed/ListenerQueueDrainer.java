/*
 * Delivers pending changes to observers: under the queue's lock, and only if no delivery is
 * running, it passes every recorded change of each scope to that scope's onChanged and then clears
 * that scope's change set. The outer loop repeats while collectPendingChanges returns true, so
 * changes gathered meanwhile get their own pass. sending is reset in finally, so a callback that
 * throws does not block later deliveries.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListenerQueueDrainer implements ValueSupplier {
    public ListenerQueue scheduler;

    @Override // unnamed.ValueSupplier
    public final Object get() {
        ListenerQueue listenerQueue = this.scheduler;
        do {
            synchronized (listenerQueue.lock) {
                // A reentrant call on the same thread takes the lock again but finds sending set
                // and goes straight to collectPendingChanges.
                if (!listenerQueue.sending) {
                    listenerQueue.sending = true;
                    try {
                        ScopeVector scopes = listenerQueue.scopes;
                        Object[] content = scopes.content;
                        int size = scopes.size;
                        for (int i = 0; i < size; i++) {
                            ObservedScope scope = (ObservedScope) content[i];
                            ChangeSet changes = scope.pendingChanges;
                            Function1 onChanged = scope.onChanged;
                            Object[] elements = changes.elements;
                            long[] metadata = changes.metadata;
                            // The last metadata word is not walked; an array of zero or one word
                            // gives lastGroup below zero and nothing is visited.
                            int lastGroup = metadata.length - 2;
                            // Walks each group of eight metadata bytes and visits the slots in use.
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // A group whose word equals the full high-bit pattern under
                                    // this test is skipped without looking at its bytes.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Example: for group < lastGroup, ~(group - lastGroup) is
                                        // non-negative and >>> 31 gives 0, so 8 slots; at group ==
                                        // lastGroup it is ~0 >>> 31 = 1, so 7 slots, and the loop
                                        // ends after that group.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // The low byte belongs to the current slot; a value
                                            // under 128 marks a slot whose element at group * 8 +
                                            // slot is delivered, and the shift below moves to the
                                            // next slot.
                                            if ((word & 0xffL) < 128L) {
                                                onChanged.invoke(elements[(group << 3) + slot]);
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // Cleared only after every element has been delivered, so a later pass
                            // does not deliver the same changes again.
                            changes.clear();
                        }
                    } finally {
                        listenerQueue.sending = false;
                    }
                }
            }
        } while (listenerQueue.collectPendingChanges());
        return UnitValue.INSTANCE;
    }
}
