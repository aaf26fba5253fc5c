/*
 * Ties this future's value to a source future: completeFrom copies the source's value if the
 * source is done, or else stores a DeferredPutTask as a placeholder value and hands it to the
 * source. Every write goes through a compare-and-set on valueUpdater, so it succeeds only while
 * the expected old value is still in place.
 */
package unnamed;

public final class ForwardingFuture extends AbstractFutureBase {
    public final boolean completeFrom(zdf listenableFuture) {
        Object obj = this.value;
        boolean completedFlag = false;
        if (obj == null) {
            if (listenableFuture.isDone()) {
                Object results = AbstractFutureBase.getFutureValue(listenableFuture);
                if (AbstractFutureBase.valueUpdater.compareAndSet(this, null, results)) {
                    AbstractFutureBase.complete(this);
                    completedFlag = true;
                }
                return completedFlag;
            }
            DeferredPutTask task = new DeferredPutTask();
            task.owner = this;
            task.source = listenableFuture;
            if (AbstractFutureBase.valueUpdater.compareAndSet(this, null, task)) {
                try {
                    listenableFuture.l(task, ImmediateExecutor.INSTANCE);
                } catch (Throwable throwable) {
                    FailureHolder failure;
                    try {
                        failure = new FailureHolder(throwable);
                    } catch (Throwable t) {
                        failure = FailureHolder.DEFAULT;
                    }
                    // Replaces the placeholder only if it is still there, so a value set in the
                    // meantime is kept.
                    AbstractFutureBase.valueUpdater.compareAndSet(this, task, failure);
                }
                completedFlag = true;
                return completedFlag;
            }
            // Another writer set the value first; if it is a CancellationHolder, it is passed on
            // to the source below, and false is returned.
            obj = this.value;
        }
        if (obj instanceof CancellationHolder) {
            listenableFuture.cancel(((CancellationHolder) obj).mayInterruptIfRunning);
        }
        return completedFlag;
    }
}
