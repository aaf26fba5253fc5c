/*
 * Click listener that ignores the clicked view and replays the click on the host's clickTarget
 * through performClick.
 */
package unnamed;

import android.view.View;

public final class ClickRelay implements View.OnClickListener {
    public ClickHost host;

    @Override
    public final void onClick(View view) {
        host.clickTarget.performClick();
    }
}
