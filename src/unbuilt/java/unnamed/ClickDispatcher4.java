/*
 * Click listener that forwards each click to its owner's dispatchClick through T(); the byte given
 * at construction only picks which cast is used to reach T().
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher4 implements View.OnClickListener {
    public ClickOwner owner;
    public final byte value;

    public ClickDispatcher4(byte b) {
        this.value = b;
    }

    @Override
    public final void onClick(View view) {
        // owner must be set before the first click, since a null owner throws NullPointerException
        // at the T() call.
        ru5 dialog = this.owner;
        if (this.value != 0) {
            dialog.T().dispatchClick();
        } else {
            ((ClickTargetImpl) dialog).T().dispatchClick();
        }
    }
}
