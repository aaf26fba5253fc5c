package unnamed;

import java.util.function.Supplier;

// Supplier that returns a value created by the stored source (same call for both modes).
public final class ValueSupplier5 implements Supplier {
    public final byte mode;
    public ValueFactory source;

    public ValueSupplier5(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        ValueFactory f = source;
        if (mode != 0) {
            return (Object) f.create();
        } else {
            return (Object) f.create();
        }
    }

}
