package unnamed;

public final class InitializedValueSupplier implements BrushInput {
    public ValueHolder valueHolder;

    @Override
    public final Object get() {
        ValueHolder supplier = this.valueHolder;
        ValueInitializer valueInitializer = supplier.initializer;
        Object obj = supplier.holder;
        // A null holder means the value was never set. Failure is reported, and null returns only
        // if that call returns.
        if (obj != null) {
            return valueInitializer.initialize(supplier, obj);
        }
        Failures.fail("Value should be initialized");
        return null;
    }
}
