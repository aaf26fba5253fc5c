/*
 * Runnable that, when run, asks the request's controller to refresh the page with the request's
 * id.
 */
package unnamed;

public final class DelayedRefreshTask implements Runnable {
    public RefreshRequest task;

    @Override
    public void run() {
        final RefreshRequest refreshRequest = task;
        final PageController controller = refreshRequest.controller;
        controller.refresh(refreshRequest.id, false, 0);
    }
}
