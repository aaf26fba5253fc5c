/*
 * Safety hub module that finds tabs with price drops and gathers their price data. When the tab
 * state is ready, refreshPriceDrops seeds PriceDropState once from the tab ids stored in shared
 * preferences. It then starts a price fetch for each of those tabs, with all the callbacks feeding
 * one shared result list and counter, or it reports an empty list to PriceDropResultCallback when
 * the feature is off or no tabs are stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.ui.modelutil.PropertyModel;

public final class PriceChangeModule implements SafetyHubModule {
    public Context context;
    public PropertyModel model;
    public SharedPreferences preferences;
    public PriceDropState state;
    public TabModelOrchestrator tabRegistry;
    public HomeModulesController tabCoordinator;
    public boolean isVisible;
    public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    public int unseenCount;
    public FaviconFetcher2 tabs;
    public Profile profile;
    public ImageFetchContext moduleHost;

    @Override
    public final void onTabStateInitialized() {
        TabModelOrchestrator tabRegistryOrchestrator = this.tabRegistry;
        tabRegistryOrchestrator.addTabListener(this);
        refreshPriceDrops();
    }

    /**
     * If the orchestrator is not started, this stays registered and returns without calling the
     * callback. Otherwise it unregisters and fetches price data for each stored tab, and every
     * other path reports an empty list at once.
     */
    public final void refreshPriceDrops() {
        PriceDropState stateObj = this.state;
        TabModelOrchestrator orchestrator = this.tabRegistry;
        if (!orchestrator.started) {
            return;
        }
        orchestrator.removeTabListener(this);
        // The stored ids are loaded only on the first successful refresh; after that,
        // state.priceDropTabs is reused as it stands.
        boolean wasInitialized = stateObj.initialized;
        if (!wasInitialized) {
            SharedPreferencesManager preferencesManager = ChromeSharedPreferences.getInstance();
            HashSet finalTabs = new HashSet();
            // Ids are kept as strings in a string set, and Integer.valueOf throws
            // NumberFormatException for any entry that is not a decimal integer.
            Set selectedIds = (Set) preferencesManager.g("Chrome.PriceTracking.IDsForTabsWithPriceDrop", Collections.EMPTY_SET);
            for (Object idKey : selectedIds) {
                // Tabs are looked up only in the regular tab model, passing false for incognito.
                finalTabs.add(orchestrator.getModelByIncognito(false).getTabById(Integer.valueOf((String) idKey)));
            }
            if (!stateObj.initialized) {
                stateObj.initialized = true;
                stateObj.priceDropTabs = new HashSet(finalTabs);
            }
        }
        PriceDropResultCallback refreshCallback = new PriceDropResultCallback((byte) 0);
        refreshCallback.target = this;
        FeatureFlag priceDropFlagStat = FeatureFlags17.DEFAULT_FLAG;
        boolean enabled = FeatureFlags5.flagsInstance.isEnabled("PriceChangeModule");
        if (enabled) {
            int tabCount = stateObj.priceDropTabs.size();
            if (tabCount != 0) {
                boolean initialized = stateObj.initialized;
                if (initialized) {
                    // The copy keeps each callback's expectedItems fixed even if
                    // state.priceDropTabs changes while fetches are in flight.
                    HashSet flagsToFinalize = new HashSet(stateObj.priceDropTabs);
                    AtomicInteger count = new AtomicInteger();
                    ArrayList accumulatedPrices = new ArrayList();
                    for (Object tabObj : flagsToFinalize) {
                        Tab tab = (Tab) tabObj;
                        // Every per-tab callback shares the same counter, result list, expected
                        // set and final callback, which lets the separate fetches combine into one
                        // result.
                        TabCollectionCallback itemCallback = new TabCollectionCallback();
                        itemCallback.collectedItems = accumulatedPrices;
                        itemCallback.completedCount = count;
                        itemCallback.expectedItems = flagsToFinalize;
                        itemCallback.finalCallback = refreshCallback;
                        // The flag is checked again for each tab, which selects between the two
                        // fetch paths.
                        if (FeatureFlags17.ALTERNATE_FETCH_FLAG.isEnabled()) {
                            ShoppingTabData.fetchPriceData(tab, itemCallback);
                        } else {
                            ShoppingTabData.fetchLegacyPriceData(tab, itemCallback);
                        }
                    }
                } else {
                    refreshCallback.onResult(new ArrayList());
                }
            } else {
                refreshCallback.onResult(new ArrayList());
            }
        } else {
            refreshCallback.onResult(new ArrayList());
        }
    }
}
