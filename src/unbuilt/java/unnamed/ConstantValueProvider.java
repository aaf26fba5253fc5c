/*
 * Supplier2 whose get always returns the boxed Integer 1 through getValue.
 */
package unnamed;

public final class ConstantValueProvider implements Supplier2 {
    @Override
    public final Object get() {
        return getValue();
    }

    public final Object getValue() {
        return 1;
    }
}
