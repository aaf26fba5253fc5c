/*
 * Plain holder pairing a TaskRunner host with a Runnable action.
 */
package unnamed;

public final class PendingTask3 {
    public TaskRunner host;
    public Runnable action;
}
