/*
 * Completes the owner future with the source future's value, but only while this task is still the
 * owner's U value.
 */
package unnamed;

public final class DeferredPutTask implements Runnable {
    public a1n owner;
    public zdf source;

    @Override
    public final void run() {
        a1n future = this.owner;
        if(future.U != this) {
            return;
        }

        Object value = AbstractFutureBase.getFutureValue(this.source);
        // casValue succeeds only if U still holds this task, so if another completion wins the
        // race, complete is skipped.
        if(AbstractFutureBase.ATOMIC_HELPER.casValue(future, this, value)) {
            AbstractFutureBase.complete(future);
        }
    }
}
