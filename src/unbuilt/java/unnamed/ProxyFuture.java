/*
 * CompositionLocalKey subclass whose createRequest wraps a key in a ContextEntry, marking null
 * keys and attaching its sink.
 */
package unnamed;

public final class ProxyFuture extends CompositionLocalKey {
    public ValueSink sink;

    public final ContextEntry createRequest(Object key) {
        return new ContextEntry(this, key, key == null, this.sink, null, true);
    }

    public ProxyFuture(Supplier2 computeDefault) {
        super(computeDefault);
    }
}
