/*
 * Future that reports itself as already finished and never cancelled, returns itself from self(),
 * and keeps the base class string form.
 */
package unnamed;

public final class AlwaysAvailableValue extends BaseFuture implements Disposable2 {
    @Override // unnamed.BaseFuture
    public final AlwaysAvailableValue self() {
        return this;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override // unnamed.BaseFuture
    public final String toString() {
        return super.toString();
    }
}
