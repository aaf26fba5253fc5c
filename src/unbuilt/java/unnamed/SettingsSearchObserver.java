/*
 * Fragment lifecycle observer whose behavior depends on kind. With kind 1 it watches one
 * EmptyFragment held in target, and when that fragment is removed it calls its Y1 and unregisters
 * itself. With kind 0 it drives a ToolbarHost2 held in target: it refreshes the host on every
 * fragment creation, wires search results fragments to it, calls onMainSettingsShown when a
 * MainSettings view is created, and clears the current fragment when that fragment is destroyed.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.settings.MainSettings;
import org.chromium.chrome.browser.settings.search.EmptyFragment;
import org.chromium.chrome.browser.settings.search.SearchResultsPreferenceFragment;

/**
 * 处理设置 Fragment 事件。
 */
public final class SettingsSearchObserver extends PayloadType {
    public final byte kind;
    public Object target;

    public SettingsSearchObserver(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onFragmentRemoved(BundleHolder holder, Fragment2 fragment) {
        // kind is tested before target is cast, so a kind-0 observer holding a ToolbarHost2 never
        // reaches the EmptyFragment cast.
        if(kind == 1 && fragment == ((EmptyFragment)this.target)) {
            EmptyFragment e = (EmptyFragment)this.target;
            e.Y1();
            holder.unregisterCallbacks(this);
        }
    }

    @Override
    public final void onFragmentCreated(BundleHolder holder, Fragment2 fragment) {
        if(kind == 0) {
            ToolbarHost2 settingsManager = (ToolbarHost2)this.target;
            settingsManager.refresh();
            if(fragment instanceof SearchResultsPreferenceFragment) {
                SearchResultsPreferenceFragment searchResultsPreferenceFragment = (SearchResultsPreferenceFragment)fragment;
                ConfigHolder15 configHolder = new ConfigHolder15();
                configHolder.owner = settingsManager;
                searchResultsPreferenceFragment.l1 = configHolder;
                // When searchState is 2 at creation time, the search is started right away once
                // the results fragment is linked.
                if(settingsManager.searchState == 2) {
                    settingsManager.startSearch();
                }
            }
        }
    }

    @Override
    public final void onFragmentViewCreated(BundleHolder bundleHolder, Fragment2 fragment, View view) {
        if(kind == 0 && fragment instanceof MainSettings) {
            ((ToolbarHost2)this.target).onMainSettingsShown();
        }
    }

    @Override
    public final void onFragmentDestroyed(Fragment2 fragment) {
        if(kind == 0) {
            ToolbarHost2 settingsManager = (ToolbarHost2)this.target;
            if(fragment == settingsManager.currentFragment) {
                settingsManager.setCurrentFragment(null, null);
            }
        }
    }
}
