package unnamed;

/**
 * Coalesces adjacent range events of one kind into a single pending range and forwards it to a. b
 * holds the kind: 0 none, 1 insert, 2 remove, 3 change.
 */
public final class BatchingListUpdateCallback implements vdf {

    public final vdf a;
    public byte b = 0;
    public int c = -1;
    public int d = -1;
    public Object e = null;

    public BatchingListUpdateCallback(vdf a) {
        this.a = a;
    }

    /**
     * An insert merges when it lands inside or just after the pending range. For example,
     * insert(2,3) then insert(4,1) gives c=2, d=4.
     */
    @Override
    public final void a(int position, int count) {
        byte m = this.b;
        if (m == 1) {
            int start = this.c;
            if (position >= start && position <= start + this.d) {
                this.d += count;
                this.c = Math.min(position, start);
                return;
            }
        }
        e();
        this.c = position;
        this.d = count;
        this.b = 1;
    }

    @Override
    public final void b(int position, int count) {
        byte m = this.b;
        if (m == 2) {
            int start = this.c;
            // A removal merges when the pending start falls inside the new range. For example,
            // remove(5,2) then remove(3,2) gives c=3, d=4.
            if (start >= position && start <= position + count) {
                this.d += count;
                this.c = position;
                return;
            }
        }
        e();
        this.c = position;
        this.d = count;
        this.b = 2;
    }

    @Override
    public final void c(int position, int count, Object payload) {
        byte m = this.b;
        if (m == 3) {
            int start = this.c;
            int end = this.d + start;
            // Change events merge only if their ranges touch and they carry the same payload
            // reference.
            if (position <= end && (position + count) >= start && this.e == payload) {
                this.c = Math.min(position, start);
                this.d = Math.max(end, position + count) - this.c;
                return;
            }
        }
        e();
        this.c = position;
        this.d = count;
        this.e = payload;
        this.b = 3;
    }

    @Override
    public final void d(int fromPosition, int toPosition) {
        // Moves are never merged. The pending range is flushed first so order is kept.
        e();
        this.a.d(fromPosition, toPosition);
    }

    /**
     * The last pending range reaches a only through this method, so callers must call it when a
     * batch ends.
     */
    public final void e() {
        byte m = this.b;
        if (m != 0) {
            vdf downstream = this.a;
            if (m == 1) {
                downstream.a(this.c, this.d);
            } else if (m == 2) {
                downstream.b(this.c, this.d);
            } else if (m == 3) {
                downstream.c(this.c, this.d, this.e);
            }
            this.e = null;
            this.b = 0;
        }
    }
}
