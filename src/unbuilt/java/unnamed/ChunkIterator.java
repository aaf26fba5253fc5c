/*
 * Resumes pending bring-into-view requests whose bounds are already close enough, newest first
 * from the top of the parent's stack. The loop stops at the first request that still needs
 * scrolling, so that request and the older ones below it stay queued. It then clears the animation
 * flag if the animated target has settled, stores the next scroll delta in the output, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ChunkIterator implements Supplier2 {
    public InputHolder input;
    public FloatAnimatable output;
    public BringIntoViewNode owner;

    @Override
    public final Object computeNext() {
        BringIntoViewNode node = this.owner;
        FloatAnimatable target = this.output;
        InputHolder inputHolder = this.input;
        RequestCanceller requester = node.parentScope;
        UnitValue result;
        while(true) {
            ObjectStack requests = requester.requests;
            boolean hasRequests = requests.isNotEmpty();
            result = UnitValue.INSTANCE;
            if (!hasRequests) {
                break;
            }

            boolean satisfied = true;
            StackEntry entry;
            if (requests.isEmpty()) {
                CollectionErrors.throwNoSuchElement("ObjectList is empty.");
                throw null;
            }

            Object[] elements = requests.content;
            int size = requests.size;
            // Peeks at the top entry without removing it; the entry is removed only after its
            // bounds pass the check.
            entry = (StackEntry) elements[size - 1];

            ChunkSource source = (ChunkSource) entry.boundsSource;
            FloatRect bounds = (FloatRect) source.get();
            // A request without bounds is resumed as well.
            if (bounds != null && !BringIntoViewNode.isCloseEnough(node, bounds, 0L, 0L, 3)) {
                satisfied = false;
            }

            if (!satisfied) {
                break;
            }

            entry = (StackEntry) requests.removeAt(requests.size - 1);
            entry.continuation.resume(result);
        }

        boolean cleanup = false;
        if (node.isAnimating) {
            ChunkSourceWrapper wrapper = (ChunkSourceWrapper) node.requesters;
            FloatRect bounds = (FloatRect) wrapper.get();
            // The flag is cleared only when the animated target's bounds exist and are already
            // close enough.
            if (bounds != null && BringIntoViewNode.isCloseEnough(node, bounds, 0L, 0L, 3)) {
                cleanup = true;
            }
            if (cleanup) {
                node.isAnimating = false;
            }
        }

        // Stored on every call, even when no request was resumed.
        target.value = node.computeScrollDelta(inputHolder, 0L);
        return result;
    }
}
