/*
 * Returns what the supplier held in lazyValue supplies, cast to LazyLayoutItems and fetched again
 * on every get.
 */
package unnamed;

public final class LazyResultSupplier2 implements Supplier2 {
    public ValueHolder7 lazyValue;

    @Override
    public final Object get() {
        return ((LazyLayoutItems) ((Supplier2) lazyValue.getValue()).get());
    }
}
