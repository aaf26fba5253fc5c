package unnamed;

import javax.inject.Provider;

/** Stand-in for the sharing back end's session value: what the session's value holder holds. */
public final class ValueHolderSupplier implements Provider {
    public ValueHolder valueHolder;
    public MessageCollector collector;

    @Override
    public final Object get() {
        return valueHolder.value;
    }
}
