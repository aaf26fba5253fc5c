/*
 * Supplier2 whose get always returns null, for callers that need an empty value.
 */
package unnamed;

public final class EmptyValueProvider implements Supplier2 {
    @Override
    public final Object get() {
        return null;
    }
}
