/*
 * Handles clicks for several vertical tab buttons in one class, chosen by the action byte. Action
 * 0 opens a new tab from the current model, 1 passes the opposite of isIncognitoActive to the
 * orchestrator's onStartupChanged, 2 shows the tab group menu, and any other value handles the
 * search button. Branches 0 and 1 and the search branch record a metric.
 */
package unnamed;

import android.view.View;

import java.util.Set;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class VerticalTabsClickListener implements View.OnClickListener {

    /**
     * Values 0, 1 and 2 expect a TabGroupMenuHelper in target and any other value expects a
     * ForwardingSelectionListener; a mismatch throws ClassCastException.
     */
    public final byte action;
    public Object target;

    public VerticalTabsClickListener(byte action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    ForwardingSelectionListener listener = (ForwardingSelectionListener) obj;
                    EventLogger.record("Android.VerticalTabs.SearchButtonClicked");
                    ObserverHost2 host = (ChromeTabbedActivity) listener.target;
                    Set set = ChromeTabbedActivity.ACTIVITY_SET;
                    ChromeActivityRef ref = host.activityRef;
                    if (ref != null) ((TabModelOwner) ref).setMode(1);
                } else {
                    ((TabGroupMenuHelper) obj).menuView.show();
                }
            } else {
                TabModelOrchestrator orch = ((TabGroupMenuHelper) obj).orchestrator;
                orch.onStartupChanged(!orch.isIncognitoActive());
                EventLogger.record("MobileToolbarModelSelected");
            }
        } else {
            TabGroupMenuHelper helper = (TabGroupMenuHelper) obj;
            TabModelOrchestrator orch = helper.orchestrator;
            TabModel tabModel = orch.getCurrentModel();
            // The current model is activated if needed before its tab creator opens the new tab.
            if (!tabModel.isActiveModel()) tabModel.activate();
            tabModel.getTabCreator().openNewTab(2);
            EventLogger.record("MobileNewTabOpened.VerticalTabs");
        }
    }
}
