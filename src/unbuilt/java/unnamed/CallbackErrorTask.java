/*
 * Runnable that offers a stored Throwable to an ErrorConsumer and passes it to SchedulerHooks when
 * tryDeliver returns false.
 */
package unnamed;

public final class CallbackErrorTask implements Runnable {

    public Throwable error;
    public ErrorConsumer target;

    public final void run() {
        ErrorConsumer v = this.target;
        Throwable e = this.error;

        if (!v.tryDeliver(e)) {
            SchedulerHooks.onErrorUndeliverable(e);
        }
    }
}
