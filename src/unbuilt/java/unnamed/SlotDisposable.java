/*
 * Disposable tied to one slot of a Channel2 ring buffer. Under the channel's lock, dispose clears
 * the slot only if index is at or past size() and the slot still holds this object, then advances
 * the channel.
 */
package unnamed;

public final class SlotDisposable implements ActiveState {
    public Channel2 queue;
    public long index;
    public Object slot;
    public ActionDispatcher3 cancellable;

    @Override
    public final void dispose() {
        Channel2 channel2 = this.queue;
        synchronized (channel2) {
            if (this.index >= channel2.size()) {
                Object[] objArr = channel2.buffer;
                long j = this.index;
                // The index is wrapped by masking with length minus one, e.g. index 9 in an 8-slot
                // buffer is slot 1; the identity check leaves a slot already taken by another
                // entry untouched.
                if (objArr[((int) j) & (objArr.length - 1)] == this) {
                    SlotUtil.releaseSlot(j, SlotUtil.EMPTY_SLOT, objArr);
                    channel2.advance();
                }
            }
        }
    }
}
