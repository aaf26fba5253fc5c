/*
 * Runnable that posts an invalidate on the stored RefreshableView.
 */
package unnamed;

public final class ViewInvalidateRunnable implements Runnable {

    public RefreshableView view;

    @Override
    public final void run() {
        view.postInvalidate();
    }
}
