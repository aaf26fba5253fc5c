/*
 * Operations a host supplies to the multi-column settings screen: back navigation, recreation,
 * reading and queuing the active tab fragment, and access to the toolbar, host and settings
 * fragment.
 */
package unnamed;

import org.chromium.chrome.browser.settings.MultiColumnSettings;

/** Host interface for {@link MultiColumnSettings}. */
public interface MultiColumnSettingsHost2 {

    boolean canGoBack();

    void onBackPressed();

    void recreate();

    ComponentFragmentBase getActiveTab();

    void setPendingTab(ComponentFragmentBase tab);

    DialogManager getToolbar();

    SettingsFragment getHost();

    MultiColumnSettings getSettingsFragment();
}
