/*
 * Gives each thread its own value, which starts as the Long 0 until that thread sets it.
 */
package unnamed;

public final class LongZeroThreadLocal
extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
