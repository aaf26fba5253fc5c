/*
 * Gives each thread its own ThreadState, created with U set to 0.
 */
package unnamed;

public final class ThreadLocalState extends ThreadLocal {
    @Override
    public final Object initialValue() {
        ThreadState obj = new ThreadState();
        obj.U = 0;
        return obj;
    }
}
