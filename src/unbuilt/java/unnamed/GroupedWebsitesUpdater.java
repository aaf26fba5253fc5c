/*
 * Runnable that passes the stored site group to preferenceCategory.l0; both fields must be set
 * before run.
 */
package unnamed;

import androidx.preference.PreferenceCategory;

public final class GroupedWebsitesUpdater implements Runnable {
    public PreferenceCategory preferenceCategory;
    public SiteUsagePreference siteGroup;

    @Override
    public final void run() {
        this.preferenceCategory.l0(this.siteGroup);
    }
}
