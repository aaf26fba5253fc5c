package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.chrome.browser.tasks.tab_management.archived_tabs.TabArchiveSettingsFragment;

/**
 * A listener for the archived tabs IPH. Opens the tab archive settings page when clicked.
 */
public final class ArchivedTabsIphListener implements IphClickListener {

    public TabModelBridge owner;

    @Override
    public final void onIphClicked() {

        Activity activity = owner.activity;
        SettingsNavigationFactory.a.k(activity, TabArchiveSettingsFragment.class, null, false);
        EventLogger.logEvent("Tabs.ArchivedTabsDialogIphClicked");
    }
}
