/*
 * Records objects into a fixed-capacity BoundedComponentSet and keeps a count of additions that
 * stops rising at capacity.
 */
package unnamed;

public abstract class BoundedBuffer {
    public final int capacity;
    public final ComponentSet buffer;
    public int count = 0;

    public BoundedBuffer(int capacity) {
        this.capacity = capacity;
        this.buffer = new BoundedComponentSet(capacity);
    }

    public void add(Object obj) {
        synchronized (this) {
            this.buffer.a(obj);
            // count saturates, so with capacity 3 four adds leave it at 3; both writes run under
            // the instance lock.
            this.count = Math.min(this.capacity, this.count + 1);
        }
    }
}
