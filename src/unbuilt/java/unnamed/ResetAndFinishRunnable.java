/*
 * Resets a scroll bar fade controller and then runs a pending request.
 */
package unnamed;

public final class ResetAndFinishRunnable implements Runnable {
    public ScrollBarFadeController controller;
    public Supplier2 request;

    @Override
    public final void run() {
        // The layout state is reset and the controller hidden before the request runs, and
        // hideRunnable is cleared last so the controller no longer holds this runnable.
        this.controller.layout.setState(0);
        this.controller.setVisible(false);
        this.request.invoke();
        this.controller.hideRunnable = null;
    }
}
