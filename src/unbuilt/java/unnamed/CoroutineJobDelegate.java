/*
 * Adapts an lr5 job to the CoroutineJob interface by forwarding every call to it. Lookup, removal
 * and combination of context elements go through CoroutineContextUtil with the job as the
 * receiver. fold and getKey are answered here rather than by the job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class CoroutineJobDelegate implements CoroutineJob {
    /**
     * Must be assigned before any method is called; every method except getKey dereferences it.
     */
    public lr5 job;

    @Override
    public final boolean start() {
        return job.start();
    }

    @Override
    public final Object getCompleted() {
        return job.P();
    }

    @Override
    public final Object fold(mbb operation, Object initial) {
        // Folds in the wrapped job, not this delegate, so the operation sees the job as the
        // element.
        return operation.q(initial, this.job);
    }

    @Override
    public final ContextElement get(ElementKey key) {
        return CoroutineContextUtil.get(job, key);
    }

    @Override
    public final CoroutineScope2 minusKey(ElementKey key) {
        // Removal and combination act on the job, so this wrapper never appears in the resulting
        // context.
        return CoroutineContextUtil.minusKey(job, key);
    }

    @Override
    public final CoroutineScope2 plus(CoroutineScope2 context) {
        return CoroutineContextUtil.plus(this.job, context);
    }

    @Override
    public final Object join(uk6 continuation) {
        return job.G(continuation);
    }

    @Override
    public final boolean isActive() {
        return job.a();
    }

    @Override
    public final void cancel(CancellationException cause) {
        job.d(cause);
    }

    @Override
    public final Listener getListener() {
        return this.job.j();
    }

    @Override
    public final CancellationException getCancellationException() {
        return job.n();
    }

    @Override
    public final Object await(uk6 continuation) {
        return job.k(continuation);
    }

    @Override
    public final ActiveState registerCompletionHandler(boolean onCancelling, boolean invokeImmediately, lfe handler) {
        return job.l(onCancelling, invokeImmediately, handler);
    }

    @Override
    public final ed4 attachChild(Job3 child) {
        return job.v(child);
    }

    @Override
    public final ElementKey getKey() {
        // Returns one fixed shared key instead of asking the job, so lookups by this key match
        // every delegate.
        return SingletonProvider.INSTANCE;
    }

    @Override
    public final ActiveState invokeOnCompletion(Function1 handler) {
        return job.t(handler);
    }
}
