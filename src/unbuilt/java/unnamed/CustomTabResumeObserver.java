/*
 * Passes tab events to one CustomTabResumeManager. onTabIndexChanged logs its int as the hide
 * reason and reports the tab hidden. On destruction, a tab that is still visible is reported
 * hidden first; then this observer detaches and the tab is dropped from the manager's tabEntries
 * map and trackedTabs.
 */
package unnamed;

import android.util.Log;

import org.chromium.chrome.browser.tab.TabImpl;

/**
 * Observes a tab being hidden or destroyed and reports it to its
 * {@link CustomTabResumeManager}.
 */
public final class CustomTabResumeObserver implements TabObserver3 {

    public CustomTabResumeManager resumeManager;

    @Override // org.chromium.chrome.browser.tab.TabObserver
    public final void onTabIndexChanged(TabImpl tab, int i) {
        Log.i("cr_CustomTabResumeMgr", "mTabObserver: onHidden triggered for tab " + tab.mId + ", reason: " + i);
        resumeManager.handleTabHidden(tab);
    }

    @Override // org.chromium.chrome.browser.tab.TabObserver
    public final void onTabRemoved(TabImpl tabImpl) {
        CustomTabResumeManager manager = resumeManager;
        int tabId = tabImpl.mId;
        Log.i("cr_CustomTabResumeMgr", "mTabObserver: onDestroyed triggered for tab " + tabId + ", isHidden = " + tabImpl.mIsHidden);

        // A tab destroyed while visible still gets the hidden report, before the manager forgets
        // it.
        if (!tabImpl.mIsHidden) {
            manager.handleTabHidden(tabImpl);
        }

        tabImpl.removeObserver(this);

        // tabEntries is keyed by the boxed tab id, whereas trackedTabs holds the tab object
        // itself.
        manager.tabEntries.remove(Integer.valueOf(tabId));
        manager.trackedTabs.remove(tabImpl);
    }
}
