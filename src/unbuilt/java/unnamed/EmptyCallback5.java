/*
 * Supplier that returns the shared UnitValue.INSTANCE on every call.
 */
package unnamed;

public final class EmptyCallback5 implements Supplier2 {
    @Override
    public final Object get() {
        return UnitValue.INSTANCE;
    }
}
