/*
 * Tab creator for headless mode that builds tabs from a TabConfig with a
 * HeadlessTabDelegateFactory and adds them to the tab model selector. setTabModelSelector must be
 * called before any tab is created. URL loads, child tabs and new tabs go through loadUrlInTab,
 * while frozen tabs are rebuilt from a TabState. The two operations that need live web contents
 * throw UnsupportedOperationException. An incognito creator is rejected through ensureNotIncognito
 * before a tab is built.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tab.TabState;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;

public final class HeadlessTabCreator implements TabLauncher3, TabEventListener {
    public final Profile mProfile;
    public final boolean mIncognito;
    public TabModelDelegate2 mTabModelSelector;

    public HeadlessTabCreator(Profile profile, boolean incognito) {
        mProfile = profile;
        mIncognito = incognito;
    }

    @Override
    public final boolean canHandleRequest(int requestedCount) {
        // Never claims a request, whatever the requested count.
        return false;
    }

    @Override
    public final Tab createChildTab(LoadUrlParams loadUrlParams, int type, Tab parent) {
        ensureNotIncognito();
        // The child is appended at the end, using the current tab count as its index.
        return loadUrlInTab(
                loadUrlParams, "", type, parent, mTabModelSelector.getCount());
    }

    @Override
    public final Tab createFrozenTab(TabState tabState, int id, int index) {
        ensureNotIncognito();
        // The frozen tab gets the caller's id and saved state instead of load params, and is
        // placed at the caller's index.
        TabConfig config = TabConfig.of(mProfile);
        config.id = id;
        config.delegateFactory = new HeadlessTabDelegateFactory(3);
        config.tabState = tabState;
        TabImpl tab = config.build();
        // Unlike loadUrlInTab, the type values passed to addTab here are fixed rather than taken
        // from a caller.
        mTabModelSelector.addTab(tab, index, 3, 2);
        return tab;
    }

    @Override
    public final Tab createFrozenTabFromContents(
            Tab sourceTab,
            boolean isFrozen,
            WebContents contents,
            int index,
            int parentId,
            CompletableFuture webContentsStateFuture) {
        throw new UnsupportedOperationException("Headless does not support live web contents.");
    }

    @Override
    public final Tab createNewTab(LoadUrlParams loadUrlParams, int type, Tab parent, int index) {
        // The parent argument is dropped and the tab goes at the caller's index; the incognito
        // check happens inside loadUrlInTab.
        return loadUrlInTab(loadUrlParams, "", type, /* parent= */ null, index);
    }

    @Override
    public final Tab duplicateTab(Tab tabToDuplicate, int newIndex) {
        throw new UnsupportedOperationException("Headless does not support live web contents.");
    }

    @Override
    public final Tab launchUrl(int type, String url) {
        ensureNotIncognito();
        // Builds load params from the bare URL and appends the tab after the existing ones.
        return loadUrlInTab(
                new LoadUrlParams(url, 0),
                "",
                type,
                /* parent= */ null,
                mTabModelSelector.getCount());
    }

    @Override
    public final void selectTab(int index) {
        ensureNotIncognito();
        TabSelectionHelper.select(this, mProfile, 2);
    }

    @Override
    public final void setTabModelSelector(TabModelDelegate2 tabModelSelector) {
        mTabModelSelector = tabModelSelector;
    }

    @Override
    public final Tab loadUrlInTab(
            LoadUrlParams loadUrlParams,
            String extra,
            int type,
            Tab parent,
            int index) {
        // Checked here as well because createNewTab reaches this method without a check of its
        // own.
        ensureNotIncognito();
        TabConfig config = new TabConfig(mProfile);
        config.loadUrlParams = loadUrlParams;
        config.extra = extra;
        config.creationType = 3;
        config.launchType = type;
        config.delegateFactory = new HeadlessTabDelegateFactory(3);
        config.parent = parent;
        TabImpl tab = config.build();
        // The caller's type is used both as the config's launch type and as an argument to addTab.
        mTabModelSelector.addTab(tab, index, type, 3);
        return tab;
    }

    public final void ensureNotIncognito() {
        if (mIncognito) {
            // Each tab-building path reaches this check before any TabConfig is built, so
            // incognito mode fails before a tab exists.
            Failures.throwUnsupportedMessage("Incognito tab creation is not supported in Headless.");
        }
    }
}
