/*
 * Returns a value from a lazily supplied store owner, chosen by mode. Mode 0 returns the owner's
 * store. Any other mode returns the owner's default extras when it provides them, and
 * ExtrasSet.EMPTY otherwise.
 */
package unnamed;

public final class ValueGetter implements ValueProducer {

    public final byte mode;

    public LazyOwner owner;

    public ValueGetter(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object produce() {
        LazyOwner lazyOwner = this.owner;
        if (this.mode != 0) {
            // An owner that is not a DefaultExtrasProvider falls back to the empty extras set
            // instead of failing.
            StoreOwner storeOwner = (StoreOwner) lazyOwner.getValue();
            DefaultExtrasProvider provider;
            if (storeOwner instanceof DefaultExtrasProvider) {
                provider = (DefaultExtrasProvider) storeOwner;
            } else {
                provider = null;
            }
            return provider != null ? provider.getDefaultExtras() : ExtrasSet.EMPTY;
        }
        return ((StoreOwner) lazyOwner.getValue()).getStore();
    }
}
