/*
 * Routes external view and web-search intents into the browser's tab models, depending on the
 * requested open type. processUrlViewIntent either reuses an existing tab (found by URL, by id, or
 * the current tab) or hands the URL to Main.launchIntent. It records usage actions and finally
 * drops toolbar focus. Web searches are passed on as a WEB_SEARCH intent through
 * Main.startActivity. All state is reached through the owning Main instance.
 */
package com.google.android.apps.chrome;

import android.content.Intent;

import com.google.android.apps.chrome.tab.ChromeTab;
import com.google.android.apps.chrome.tabmodel.TabModel;
import com.google.android.apps.chrome.tabmodel.TabModelUtils;

import org.chromium.content.browser.LoadUrlParams;

class Main$InternalIntentDelegate implements IntentHandler$IntentHandlerDelegate {
    // True when assertions are disabled for Main.
    private static final boolean sAssertionsDisabled;
    final Main mMain;
    
    Main$InternalIntentDelegate(final Main main) {
        this.mMain = main;
    }
    
    @Override
    public void processUrlViewIntent(final String url, final String referrer, final IntentHandler$TabOpenType tabOpenType, final String snapshotId, final String externalAppId, final int tabId) {
        final TabModel tabModel = this.mMain.getCurrentTabModel();
        switch (tabOpenType) {
            case REUSE_URL_MATCHING_TAB_ELSE_NEW_TAB: {
                // The overview is hidden only when tabs exist and the UI is initialized; the
                // short-circuit keeps getAndSetupOverviewLayout from being called otherwise.
                if (tabModel.getCount() > 0 && this.mMain.mUIInitialized
                        && this.mMain.getAndSetupOverviewLayout().overviewVisible()) {
                    this.mMain.getAndSetupOverviewLayout().hideOverview(true);
                }
                // The attempt to restore tab state for this URL runs before the lookup by URL that
                // follows.
                this.mMain.getModel().tryToRestoreTabState(url);
                final int tabIndexByUrl = TabModelUtils.getTabIndexByUrl(tabModel, url);
                final Tab tab = tabModel.getTabAt(tabIndexByUrl);
                // A tab with a matching URL is selected and reloaded instead of being opened
                // again; with no match the URL goes to launchIntent.
                if (tab != null) {
                    TabModelUtils.setIndex(tabModel, tabIndexByUrl);
                    tab.reload();
                    UmaRecordAction.tabClobbered();
                } else {
                    this.mMain.launchIntent(url, referrer, snapshotId, externalAppId, true);
                }
                UmaRecordAction.receivedExternalIntent();
                break;
            }
            // No tab lookup happens here; launchIntent gets false as its last argument, where the
            // other branches pass true.
            case REUSE_APP_ID_MATCHING_TAB_ELSE_NEW_TAB:
                this.mMain.launchIntent(url, referrer, snapshotId, externalAppId, false);
                UmaRecordAction.receivedExternalIntent();
                break;
            case BRING_TAB_TO_FRONT: {
                final int tabIndexById = TabModelUtils.getTabIndexById(tabModel, tabId);
                // -1 means the id is not in the current model.
                if (tabIndexById == -1) {
                    // The tab is not in the current model; look for it in the other one.
                    final TabModel otherModel = this.mMain.getTabModelSelector().getModel(!tabModel.isIncognito());
                    final int otherTabIndexById = TabModelUtils.getTabIndexById(otherModel, tabId);
                    if (otherTabIndexById != -1) {
                        // The other model is selected before the index is set within it. If the id
                        // is in neither model, nothing changes, but the intent is still recorded.
                        this.mMain.getTabModelSelector().selectModel(otherModel.isIncognito());
                        TabModelUtils.setIndex(otherModel, otherTabIndexById);
                    }
                } else {
                    TabModelUtils.setIndex(tabModel, tabIndexById);
                }
                UmaRecordAction.receivedExternalIntent();
                break;
            }
            case CLOBBER_CURRENT_TAB: {
                final ChromeTab currentTab = this.mMain.getCurrentTab();
                // With a current tab, the URL replaces its page and counts as a clobber; without
                // one, it opens through launchIntent. This case never records
                // receivedExternalIntent.
                if (currentTab != null) {
                    currentTab.loadUrl(new LoadUrlParams(url, 134217728));
                    UmaRecordAction.tabClobbered();
                    break;
                }
                this.mMain.launchIntent(url, referrer, snapshotId, externalAppId, true);
                break;
            }
            case OPEN_NEW_TAB:
                this.mMain.launchIntent(url, referrer, snapshotId, externalAppId, true);
                UmaRecordAction.receivedExternalIntent();
                break;
            default:
                // An unknown open type throws only when assertions are enabled for Main; otherwise
                // it is silently ignored.
                if (!sAssertionsDisabled) {
                    throw new AssertionError("Unknown TabOpenType: " + tabOpenType);
                }
                break;
        }
        // Runs after every case that returns normally, so the toolbar does not keep focus once an
        // intent is handled.
        if (this.mMain.mToolbar.getView().isFocused()) {
            this.mMain.mToolbar.getView().clearFocus();
        }
    }
    
    @Override
    public void processWebSearchIntent(final String query) {
        // The query travels as the "query" extra.
        final Intent intent = new Intent("android.intent.action.WEB_SEARCH");
        intent.putExtra("query", query);
        this.mMain.startActivity(intent);
    }
    
    static {
        sAssertionsDisabled = !Main.class.desiredAssertionStatus();
    }
}
