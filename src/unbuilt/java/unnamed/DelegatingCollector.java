/*
 * Splits one collector role between two objects. The coroutine context comes from upstream, while
 * emit and transform are forwarded unchanged to delegate. Both fields must be set before any call.
 */
package unnamed;

public final class DelegatingCollector implements CoroutineScope3, KeyHolder {
    public CoroutineScope3 upstream;
    public DelegateChannel delegate;

    @Override // unnamed.CoroutineScope3
    public final CoroutineScope2 getContext() {
        return this.upstream.getContext();
    }

    @Override // unnamed.KeyHolder
    public final Object transform(ContinuationHandle continuation, Object obj) {
        return this.delegate.transform(continuation, obj);
    }

    @Override // unnamed.CoroutineScope3
    public final Object emit(Object obj) {
        return this.delegate.emit(obj);
    }
}
