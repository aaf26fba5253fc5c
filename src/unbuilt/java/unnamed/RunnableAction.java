/*
 * Runnable that hands its stored request to the target runner's process method when run.
 */
package unnamed;

public final class RunnableAction implements Runnable {
    public TaskRunner target;
    public Request argument;

    @Override
    public final void run() {
        target.process(argument);
    }
}
