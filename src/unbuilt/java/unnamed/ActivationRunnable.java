/*
 * Runnable that highlights the view of the stored task when it runs.
 */
package unnamed;

public final class ActivationRunnable implements Runnable {
    public ViewPresenterPair task;

    @Override
    public final void run() {
        HighlightUtils.highlight(task.view);
    }
}
