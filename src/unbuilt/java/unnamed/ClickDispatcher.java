/*
 * Click listener that ignores the clicked view and sends action code 6 to the host's handler.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public ActionButtonHost host;

    @Override
    public final void onClick(View view) {
        host.handler.onAction(6);
    }
}
