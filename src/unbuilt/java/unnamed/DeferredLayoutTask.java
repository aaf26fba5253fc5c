/*
 * Runnable that asks a popup controller to update its layout, and does so only if the controller's
 * anchor view and content view are both non-null.
 */
package unnamed;

public final class DeferredLayoutTask implements Runnable {
    public PopupLayoutController target;

    @Override
    public void run() {
        PopupLayoutController target = this.target;

        if (target.anchorView != null && target.contentView != null) {
            target.updateLayout();
        }
    }
}
