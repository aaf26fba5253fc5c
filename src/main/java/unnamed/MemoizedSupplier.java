package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class MemoizedSupplier implements Provider
{
    public Provider supplier;
    public volatile Object value;

    public MemoizedSupplier(Provider supplier) {
        this.supplier = supplier;
    }
    
    public final Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    final Object o = this.supplier.get();
                    Objects.requireNonNull(o, "Argument must not be null");
                    this.value = o;
                }
            }
        }
        return this.value;
    }
}
