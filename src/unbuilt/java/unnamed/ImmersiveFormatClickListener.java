/*
 * Click handler that resolves its stored tab list against the current tab model and, only if every
 * tab resolved, records the click and applies the action to those tabs. The record call gets the
 * group mode, whether more than one tab was listed, and flag.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class ImmersiveFormatClickListener implements View.OnClickListener {
    public List tabs;
    public TabSelectionMediator owner;
    public boolean flag;

    @Override
    public final void onClick(View view) {
        TabSelectionMediator owner = this.owner;
        List tabs = this.tabs;
        boolean flag = this.flag;
        TabModel model = owner.getTabModel();
        ArrayList resolved = PendingTabQueue.collectTabs(tabs, model, false, null);
        // A partial result means some tab was not found, and then the click does nothing.
        if (resolved.size() != tabs.size()) {
            resolved = null;
        }
        if (resolved == null) {
            return;
        }
        boolean hasMultiple = tabs.size() > 1;
        TabSelectionMediator.recordClick(2130772188, owner.isGroupMode ? 1 : 0, hasMultiple, flag);
        TabGroupCountHelper.applyToTabs(resolved, owner.getTabModel(), null, owner.actionHandler);
    }
}
