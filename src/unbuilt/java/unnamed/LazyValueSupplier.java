package unnamed;

public final class LazyValueSupplier implements Supplier2 {
    public StateHolder owner;

    @Override
    public final Object get() {
        // Reads owner.state on every get call, not when the supplier is built.
        return FlowUtils.ofSeq(this.owner.state);
    }
}
