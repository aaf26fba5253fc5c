/*
 * Message visibility callback. On hide, the message is removed only when dismissOnHide is set. On
 * show, it is enqueued on the host with 0. Both paths assert the UI thread before checking the
 * message, and a null message is ignored.
 */
package unnamed;

public final class VisibilityToggler implements VisibilityCallback {
    public boolean dismissOnHide;
    public MessageItem message;
    public MessageHost2 host;

    @Override
    public final void onHide() {
        if (this.dismissOnHide) {
            MessageItem message = this.message;
            Threading.assertOnUiThread();
            if (message != null) {
                MessageHost2.remove(message);
            }
        }
    }

    @Override
    public final void onShow() {
        MessageHost2 host = this.host;
        MessageItem message = this.message;
        Threading.assertOnUiThread();
        if (message != null) {
            host.enqueue(message, 0);
        }
    }
}
