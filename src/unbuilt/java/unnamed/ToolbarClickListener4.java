/*
 * Runs the host's clickAction on click, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

public final class ToolbarClickListener4 implements View.OnClickListener {
    public SettingsPanelState owner;

    @Override
    public final void onClick(View view) {
        owner.delegate.host.clickAction.run();
    }
}
