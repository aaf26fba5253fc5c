/*
 * Reads the lazy value on every call. Kind 0 returns its data. Any other kind returns its
 * secondary provider when the value is a ProviderPair2, and NoValue.EMPTY when it is not.
 */
package unnamed;

public final class ValueReader extends AbstractSupplier implements Supplier2 {
    public final byte kind;
    public final LazyValue stateFlow;

    public ValueReader(LazyValue lazyValue, byte kind) {
        super(0);
        this.kind = kind;
        this.stateFlow = lazyValue;
    }

    @Override
    public final Object getValue2() {
        if (kind != 0) {
            StateData stateData = (StateData) this.stateFlow.getValue();
            ProviderPair2 providerPair2 = stateData instanceof ProviderPair2 ? (ProviderPair2) stateData : null;
            return providerPair2 != null ? providerPair2.getSecondaryProvider() : NoValue.EMPTY;
        } else {
            StateData state = (StateData) this.stateFlow.getValue();
            return state.getData();
        }
    }
}
