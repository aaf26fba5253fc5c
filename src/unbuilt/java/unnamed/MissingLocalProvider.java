/*
 * Supplier whose get always throws IllegalStateException, reporting that the composition local has
 * no provided value.
 */
package unnamed;

public final class MissingLocalProvider implements Supplier2{
    @Override
    public final Object get() {
        throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
    }
}
