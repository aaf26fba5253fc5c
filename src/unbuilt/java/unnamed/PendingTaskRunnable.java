/*
 * When run, hands the stored TaskRequest to the held ActionDispatcher3. Both fields must be set
 * before then.
 */
package unnamed;

public final class PendingTaskRunnable implements Runnable {

    public ActionDispatcher3 taskRunner;
    public TaskRequest taskRequest;

    @Override
    public final void run() {
        this.taskRunner.dispatch(this.taskRequest);
    }
}
