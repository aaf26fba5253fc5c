/*
 * Default-value supplier that always throws, signalling that no LocalLifecycleOwner was provided.
 */
package unnamed;

public final class MissingLifecycleOwnerProvider implements Supplier2 {
    @Override
    public final Object get() {
        String msg = "CompositionLocal LocalLifecycleOwner not present";
        throw new IllegalStateException(msg);
    }
}
