/*
 * Fallback future that recovers from a failure by applying a FallbackFunction to the Throwable,
 * and completes directly with whatever result it is given.
 */
package unnamed;

public final class ExceptionalStage extends FallbackFuture {
    public ExceptionalStage(SourceFuture sourceFuture, Class cls, Object obj) {
        super(sourceFuture, cls, obj);
    }

    @Override // unnamed.FallbackFuture
    public final Object applyFallback(Object obj, Throwable th) {
        return ((FallbackFunction) obj).apply(th);
    }

    @Override // unnamed.FallbackFuture
    public final void setResult(Object obj) {
        complete(obj);
    }
}
