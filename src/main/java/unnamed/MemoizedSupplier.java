/*
 * Lazily obtains a value from the wrapped provider on the first get and returns that same object
 * on every later call. The volatile field and the synchronized re-check let concurrent callers
 * share one published instance, which must pass a not-null precondition check before it is stored.
 */
package unnamed;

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
                // Checked again under the lock so two threads that both passed the first check do
                // not both call the supplier.
                if (this.value == null) {
                    final Object o = this.supplier.get();
                    Preconditions.checkNotNullWithMessage("Argument must not be null", o);
                    this.value = o;
                }
            }
        }
        return this.value;
    }
}
