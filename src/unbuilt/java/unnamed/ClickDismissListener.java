/*
 * Dismisses the host screen controller, passing false, whenever the view is clicked.
 */
package unnamed;

import android.view.View;

public final class ClickDismissListener implements View.OnClickListener {
    public ScreenController host;

    @Override
    public final void onClick(View v) {
        this.host.dismiss(false);
    }
}
