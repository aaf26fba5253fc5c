/*
 * Settles every continuation in an ObjectStack: cancelAll cancels each with a reason and requires
 * the stack to end empty, while resolveAll resumes each with the unit value and then clears the
 * stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Cancels or resumes all pending requests held in a stack. */
public final class RequestCanceller {
    public ObjectStack requests;

    public final void cancelAll(CancellationException reason) {
        ObjectStack stack = requests;
        int index = 0;
        // The index stays put when cancelling removed the entry, because the next entry then sits
        // at the same index; with three entries that each remove themselves, index stays 0 through
        // three cancels.
        for (; index < stack.size; ) {
            StackEntry request = (StackEntry) stack.get(index);
            request.continuation.cancel(reason);
            // Advance only if cancelling did not remove the entry.
            if (index < stack.size && stack.get(index) == request) {
                index++;
            }
        }
        // Entries that were cancelled without leaving the stack are treated as an illegal state.
        if (!stack.isEmpty()) {
            Preconditions6.failIllegalState("uncancelled requests present");
            throw null;
        }
    }

    public final void resolveAll() {
        ObjectStack stack = requests;
        // The size is read once, so entries added while resuming are not resumed before clear()
        // runs.
        int count = stack.size;
        for (int index = 0; index < count; index++) {
            ((StackEntry) stack.get(index)).continuation.resume(UnitValue.INSTANCE);
        }
        stack.clear();
    }
}
