/*
 * Gives each thread its own lazily created eight-element float array.
 */
package unnamed;

public final class FloatArrayThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new float[8];
    }
}
