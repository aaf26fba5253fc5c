/*
 * Endless loop that waits on the shared CleanupReference queue. For each reference that arrives,
 * it first merges the static pending chain into a circular doubly linked list, then unlinks the
 * reference and decrements the native arena count at its nativePointer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public final class ReferenceCleanupRunnable implements Runnable
{
    @Override
    public final void run() {
        final ReferenceQueue queue = CleanupReference.queue;
        // Sentinel of the circular list of live references.
        final CleanupReference head = new CleanupReference(CleanupReference.class, 0L, queue);
        head.next = head;
        head.prev = head;
        try {
            while (true) {
                CleanupReference released;
                try {
                    released = (CleanupReference)queue.remove();
                }
                catch (InterruptedException ex) {
                    // An interrupt does not end the loop; it simply waits again.
                    continue;
                }
                final CleanupReference pending = (CleanupReference)CleanupReference.pending.getAndSet(null);
                if (pending != null) {
                    // Link the pending chain backwards and splice it in after the sentinel.
                    CleanupReference tail = pending;
                    // The pending chain is linked only by next, so prev links are filled in while
                    // walking to its tail.
                    while (tail.next != null) {
                        tail.next.prev = tail;
                        tail = tail.next;
                    }
                    pending.prev = head;
                    tail.next = head.next;
                    head.next = pending;
                    tail.next.prev = tail;
                }
                // Merging first means that a released reference which was still pending already
                // has valid prev and next links here.
                final CleanupReference prev = released.prev;
                prev.next = released.next;
                released.next.prev = prev;
                UpbArena.jniDecrementReferenceCount(released.nativePointer);
            }
        }
        finally {
            // Keeps the sentinel, and through it the linked references, strongly reachable while
            // the loop runs.
            Reference.reachabilityFence(head);
        }
    }
}
