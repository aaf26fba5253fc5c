package unnamed;

/**
 * Coalesces adjacent range events of one kind into a single pending range and forwards it to
 * wrapped. lastEventType holds the kind: 0 none, 1 insert, 2 remove, 3 change.
 */
public final class BatchingListUpdateCallback implements vdf {

    public final vdf wrapped;
    public byte lastEventType = 0;
    public int lastEventPosition = -1;
    public int lastEventCount = -1;
    public Object lastEventPayload = null;

    public BatchingListUpdateCallback(vdf wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * An insert merges when it lands inside or just after the pending range. For example,
     * insert(2,3) then insert(4,1) gives lastEventPosition=2, lastEventCount=4.
     */
    @Override
    public final void a(int position, int count) {
        byte m = this.lastEventType;
        if (m == 1) {
            int start = this.lastEventPosition;
            if (position >= start && position <= start + this.lastEventCount) {
                this.lastEventCount += count;
                this.lastEventPosition = Math.min(position, start);
                return;
            }
        }
        dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventType = 1;
    }

    @Override
    public final void b(int position, int count) {
        byte m = this.lastEventType;
        if (m == 2) {
            int start = this.lastEventPosition;
            // A removal merges when the pending start falls inside the new range. For example,
            // remove(5,2) then remove(3,2) gives lastEventPosition=3, lastEventCount=4.
            if (start >= position && start <= position + count) {
                this.lastEventCount += count;
                this.lastEventPosition = position;
                return;
            }
        }
        dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventType = 2;
    }

    @Override
    public final void c(int position, int count, Object payload) {
        byte m = this.lastEventType;
        if (m == 3) {
            int start = this.lastEventPosition;
            int end = this.lastEventCount + start;
            // Change events merge only if their ranges touch and they carry the same payload
            // reference.
            if (position <= end && (position + count) >= start && this.lastEventPayload == payload) {
                this.lastEventPosition = Math.min(position, start);
                this.lastEventCount = Math.max(end, position + count) - this.lastEventPosition;
                return;
            }
        }
        dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventPayload = payload;
        this.lastEventType = 3;
    }

    @Override
    public final void d(int fromPosition, int toPosition) {
        // Moves are never merged. The pending range is flushed first so order is kept.
        dispatchLastEvent();
        this.wrapped.d(fromPosition, toPosition);
    }

    /**
     * The last pending range reaches wrapped only through this method, so callers must call it
     * when a batch ends.
     */
    public final void dispatchLastEvent() {
        byte m = this.lastEventType;
        if (m != 0) {
            vdf downstream = this.wrapped;
            if (m == 1) {
                downstream.a(this.lastEventPosition, this.lastEventCount);
            } else if (m == 2) {
                downstream.b(this.lastEventPosition, this.lastEventCount);
            } else if (m == 3) {
                downstream.c(this.lastEventPosition, this.lastEventCount, this.lastEventPayload);
            }
            this.lastEventPayload = null;
            this.lastEventType = 0;
        }
    }
}
