/*
 * Runnable adapter that calls a() on the SessionTask stored in task.
 */
package unnamed;

public final class SessionTaskRunner implements Runnable {
    public SessionTask task;

    @Override
    public final void run() {
        this.task.a();
    }
}
