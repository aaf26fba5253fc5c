package com.google.android.apps.chrome.tabmodel;

import android.content.Context;

import com.google.android.apps.chrome.device.DeviceClassManager;
import com.google.android.apps.chrome.preferences.ChromePreferenceManager;
import com.google.android.apps.chrome.tab.ChromeTab;
import com.google.android.apps.chrome.tabmodel.TabModel.TabSelectionType;

import org.chromium.chrome.browser.Tab;

/**
 * Speculatively restores background tabs that the user is likely to switch to soon, and cancels
 * such restores when a different tab is shown.
 */
class TabStateManager {

    private static boolean sSpeculativeRestoreEnabledForTesting = false;

    private final Context mApplicationContext;
    private final TabModelSelector mTabModelSelector;
    private final TabStateManagerUma mUma;

    private ChromeTab mTabBeingRestored;

    /**
     * Instantiates a new TabStateManager.
     * @param selector A TabModelSelector holding the tabs to manage.
     * @param applicationContext The application context.
     */
    TabStateManager(TabModelSelector selector, Context applicationContext) {
        mTabModelSelector = selector;
        mApplicationContext = applicationContext;
        mUma = new TabStateManagerUma(applicationContext);
    }

    /**
     * Returns true iff speculative restore is enabled (for testing or device).
     */
    private boolean isSpeculativeRestoreAllowed() {
        boolean shouldPrerender =
                ChromePreferenceManager.getInstance(mApplicationContext).shouldPrerender();
        // The testing flag skips both the device check and the prerender preference.
        return sSpeculativeRestoreEnabledForTesting
                || (DeviceClassManager.enableSpeculativeRestore() && shouldPrerender);
    }

    /**
     * Returns the ChromeTab with the latest timestamp that is not the current tab.
     */
    private ChromeTab getMostRecentBackgroundTab() {
        Tab currentTab = mTabModelSelector.getCurrentTab();
        ChromeTab targetTab = null;
        // Starting at -1 lets any tab with a non-negative timestamp win; if the current tab is the
        // only tab, null is returned.
        long bestTimestampMillis = -1;
        // Both models are scanned, the false one first; because the comparison below is strict,
        // the earlier tab keeps a tie.
        TabModel models[] = {
                mTabModelSelector.getModel(false),
                mTabModelSelector.getModel(true)
        };

        for (TabModel model : models) {
            for (int i = 0; i < model.getCount(); i++) {
                ChromeTab tab = ChromeTab.fromTab(model.getTabAt(i));
                // This is an identity comparison, so the current tab is excluded only when it is
                // the same object.
                if (tab != currentTab && tab.getTimestampMillis() > bestTimestampMillis) {
                    bestTimestampMillis = tab.getTimestampMillis();
                    targetTab = tab;
                }
            }
        }

        return targetTab;
    }

    /**
     * Tries to restore a tab that is not visible yet.
     * @param tab    The tab that will be restored, or null to do nothing.
     * @param signal The signal that caused this restore to be triggered. This is used for
     *               statistics only.
     */
    private void triggerRestore(ChromeTab tab, int signal) {
        if (tab == null) return;

        // Only a restore that actually started is tracked, so onTabShown has something to cancel.
        if (tab.restoreIfNeeded()) {
            mTabBeingRestored = tab;
            mUma.onRestoreTriggered(mTabModelSelector.getCurrentTab(), tab, signal);
        } else {
            mUma.onRestoreSkipped();
        }
    }

    /**
     * Called when the overview mode has just been shown to the user. Restores the most recently
     * used background tab.
     */
    void onOverviewModeShown() {
        if (!isSpeculativeRestoreAllowed()) return;

        ChromeTab tab = getMostRecentBackgroundTab();
        triggerRestore(tab, TabStateManagerUma.SIGNAL_TABSWITCHER);
    }

    /**
     * Called when the user has just started a side swipe.
     *
     * @param positionOfCurrentTab The index in the current model of the tab to restore.
     */
    void onSideSwipeStarted(int positionOfCurrentTab) {
        if (!isSpeculativeRestoreAllowed()) return;

        // The index refers to the current model only, not to both models as in overview mode.
        Tab tab = mTabModelSelector.getCurrentModel().getTabAt(positionOfCurrentTab);
        triggerRestore(ChromeTab.fromTab(tab), TabStateManagerUma.SIGNAL_SIDESWIPE);
    }

    /**
     * Called when a tab has just been shown to the user.
     *
     * @param tab   The tab that was just shown.
     * @param type  How this tab was just shown.
     * @param tabSwitch  Whether a tab switch had occurred before this tab was shown.
     */
    void onTabShown(Tab tab, TabSelectionType type, boolean tabSwitch) {
        // If we are restoring a tab in the background, then cancel that restore.
        if (mTabBeingRestored != null && mTabBeingRestored != tab) {
            // A restore of the tab now shown is left to finish.
            mTabBeingRestored.cancelRestore();
        }
        // Cleared in both cases so a later show never cancels a restore that already served its
        // tab.
        mTabBeingRestored = null;

        mUma.onTabShown(tab);

        if (tabSwitch) {
            mUma.onTabSwitched(type);
        }
    }

    /**
     * Sets whether speculative restore is forced on for testing purposes.
     */
    static void enableSpeculativeRestoreForTesting(boolean enabled) {
        sSpeculativeRestoreEnabledForTesting = enabled;
    }
}
