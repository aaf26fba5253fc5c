package unnamed;

public final class MemoizedSupplier implements ValueSupplier
{
    public ValueSupplier supplier;
    public volatile Object value;
    
    public final Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    final Object o = this.supplier.get();
                    Checks.checkNotNull("Argument must not be null", o);
                    this.value = o;
                }
            }
        }
        return this.value;
    }
}
