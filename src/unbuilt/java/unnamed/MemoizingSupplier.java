/*
 * Supplier that calls its delegate at most once and then returns the cached value. toString shows
 * the delegate until that call and the value after it.
 */
package unnamed;

public final class MemoizingSupplier implements Provider4 {
    @Override // unnamed.Provider4
    public final Object get() {
        Object provider4 = this.delegate;
        
        // Double-checked: the volatile read skips the lock once delegate is null. The second read
        // under the lock stops two threads from both calling the delegate.
        if (provider4 != null) {
            synchronized (this.lock) {
                if (this.delegate != null) {
                    provider4 = this.delegate.get();
                    this.value = provider4;
		    // delegate is cleared after value is written, so the volatile write publishes value: a
		    // thread that reads null also sees the value.
		    this.delegate = null;
                }
            }
        }

        return this.value;
    }

    @Override // java.lang.Object
    public final String toString() {
        Object obj;
	Object source = this.delegate;
        // For example, a cached 5 prints as Suppliers.memoize(<supplier that returned 5>).
        if (source == null) {
            String valueOf = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = source;
        }

        StringBuilder sb2 = new StringBuilder();
        sb2.append("Suppliers.memoize(");
        sb2.append(String.valueOf(obj));
        sb2.append(")");
        return sb2.toString();
    }

    // The unwrapped & un-memoized supplier
    public volatile Provider4 delegate;
    // The cached value returned on subsequent invocations
    public Object value;
    // Guards the one-time call of the delegate
    public SupplierLock lock;
}
