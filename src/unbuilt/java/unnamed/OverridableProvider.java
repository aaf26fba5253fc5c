package unnamed;

/**
 * Returns the gate's optional value when it is present; otherwise it asks the fallback provider,
 * which is consulted only in that case.
 */
public final class OverridableProvider implements Provider {
    public Holder gate;
    public Provider fallbackProvider;

    @Override
    public final Object get() {
        ValueSupplier2 fallback = (ValueSupplier2)this.fallbackProvider;
        Holder status = this.gate;
        if (((Optional2)status.value).isPresent()) {
            return ((Optional2) status.value).get();
        }

        return fallback.get();
    }
}
