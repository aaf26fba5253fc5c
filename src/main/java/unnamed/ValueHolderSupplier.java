package unnamed;

import javax.inject.Provider;

/** The share session's value: what the session's value holder holds. */
public final class ValueHolderSupplier implements Provider {
    public ValueHolder valueHolder;
    public MessageCollector collector;

    @Override
    public final Object get() {
        return valueHolder.value;
    }
}
