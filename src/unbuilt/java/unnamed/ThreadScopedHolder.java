/*
 * Lazily creates one ThreadBoundStateImpl per thread and records that thread as its owner; later
 * calls on the same thread return the stored instance.
 */
package unnamed;

public abstract class ThreadScopedHolder {
    public static final ThreadLocal threadValues = new ThreadLocal();

    public static ThreadBoundState current() {
        ThreadBoundState value = (ThreadBoundState) threadValues.get();
        if (value == null) {
            Thread thread = Thread.currentThread();
            ThreadBoundStateImpl created = new ThreadBoundStateImpl();
            created.ownerThread = thread;
            value = created;
            threadValues.set(value);
        }
        return value;
    }
}
