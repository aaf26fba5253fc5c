/*
 * Wraps another TabLauncher3, forwards every call to it and logs the URL behind each tab it opens.
 * While recording is on and FeatureFlags17.tabRecording is enabled, the create, duplicate, load,
 * open and select calls append a TabEventRecord with first argument -1 to navigationEvents.
 * restoreTab instead appends a record with the window id and tab state fields to restoredTabs.
 * canHandleRequest forwards without recording. Records are appended before delegating, so they
 * remain even if the delegate then fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabState;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class TabNavigationRecorder implements TabLauncher3 {
    public ArrayList navigationEvents;
    public ArrayList restoredTabs;
    public TabLauncher3 delegate;
    public HashMap tabInfoByUrl;
    public boolean recording;
    
    @Override
    public Tab createTab(LoadUrlParams loadUrlParams, int tabIndex, Tab opener, int tabCreationState) {
        recordUrl(loadUrlParams.a);
        
        TabLauncher3 delegate = this.delegate;
        return delegate.createTab(loadUrlParams, tabIndex, opener, tabCreationState);
    }

    @Override
    public Tab duplicateTab(Tab parent, int duplicatedTabIndex) {
        // parentUrl stays null when the parent has no GURL, so a null URL is recorded.
        String parentUrl = null;
        
        GURL gurl = parent.getUrl();
        if(gurl != null) {
            gurl = parent.getUrl();
            parentUrl = gurl.k();
        }
        
        recordUrl(parentUrl);
        
        TabLauncher3 delegate = this.delegate;
        return delegate.duplicateTab(parent, duplicatedTabIndex);
    }

    @Override
    public void selectTab(int numStartIndex) {
        // Selecting a tab opens nothing new, yet it still appends a record, with a null URL.
        recordUrl((String)null);
        
        TabLauncher3 delegate = this.delegate;
        delegate.selectTab(numStartIndex);
    }
    
    public void recordUrl(String url) {
        // Both checks run on every call, so turning recording off or disabling the flag stops new
        // records and leaves stored ones untouched.
        if(recording && FeatureFlags17.tabRecording.isEnabled()) {
            TabEventRecord record = new TabEventRecord(-0x1, url, 0, false, null);
            ArrayList navigations = this.navigationEvents;
            navigations.add(record);
        }
    }

    @Override
    public Tab createChildTab(LoadUrlParams loadUrlParams, int urlSortKey, Tab opener) {
        recordUrl(loadUrlParams.a);
        
        TabLauncher3 delegate = this.delegate;
        return delegate.createChildTab(loadUrlParams, urlSortKey, opener);
    }

    @Override
    public Tab restoreTab(TabState tabState, int senderWindowId, int tabState2) {
        // Uses the same gate as recordUrl but writes to restoredTabs instead of navigationEvents.
        if(this.recording && (FeatureFlags17.tabRecording.isEnabled())) {
            GURL gurl = tabState.p;
            String gurlString = gurl != null ? gurl.k() : null;
            TabEventRecord record = new TabEventRecord(senderWindowId, gurlString, tabState.e, tabState.o, tabState.d);
            
            ArrayList restoredTabs = this.restoredTabs;
            restoredTabs.add(record);
        }
        TabLauncher3 delegate = this.delegate;
        return delegate.restoreTab(tabState, senderWindowId, tabState2);
    }

    @Override
    public Tab createTabFromContents(Tab openerTab, boolean isIncognito, WebContents contentsToAdopt, int windowId, int screenshotsBeforeRestore, CompletableFuture completableFuture) {
        // The recorded URL comes from the adopted contents, not from the opener tab. A null GURL
        // here would throw before delegation.
        GURL webContentURL = contentsToAdopt.K();
        recordUrl(webContentURL.k());
        
        TabLauncher3 delegate = this.delegate;
        return delegate.createTabFromContents(openerTab, isIncognito, contentsToAdopt, windowId, screenshotsBeforeRestore, completableFuture);
    }

    @Override
    public boolean canHandleRequest(int requestType) {
        TabLauncher3 delegate = this.delegate;
        return delegate.canHandleRequest(requestType);
    }

    @Override
    public Tab openUrlInTab(int tabIndex, String url) {
        recordUrl(url);
        
        TabLauncher3 delegate = this.delegate;
        return delegate.openUrlInTab(tabIndex, url);
    }

    @Override
    public Tab loadUrlInTab(LoadUrlParams loadUrlParams, String referrer, int urlSortKey, Tab opener, int tabIndex) {
        recordUrl(loadUrlParams.a);
        
        TabLauncher3 delegate = this.delegate;
        return delegate.loadUrlInTab(loadUrlParams, referrer, urlSortKey, opener, tabIndex);
    }
}
