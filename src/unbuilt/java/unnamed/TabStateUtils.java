/*
 * Builds a TabState from a Tab by copying its parent and group ids, launch type, user agent,
 * pinning, URL and a frozen copy of its metadata map into the state's fields. getWebContentsState
 * uses tab.q() when it is non-null. Otherwise it reads state from the live web contents and then
 * applies the LoadUrlParams from tab.O(), either merging them into that state or building new
 * state from them.
 */
package unnamed;

import J.N;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabState;
import org.chromium.chrome.browser.tab.WebContentsState;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;

/** Helper methods for building a TabState from a Tab. */
public abstract class TabStateUtils {

    /**
     * Creates an instance of TabState from a Tab.
     * @param tab The tab to read from.
     * @return An instance of TabState or null if the tab is not yet initialized.
     */
    public static TabState createTabState(Tab tab) {
        // Returns null before initialization, so callers must handle a missing state.
        if (!tab.isInitialized()) return null;

        TabState tabState = new TabState();
        tabState.a = getWebContentsState(tab);
        TabHelperI tabHelperI = TabHelperI.get(tab);
        // f stays null when TabHelperI.get returns null for this tab.
        tabState.f = tabHelperI != null ? tabHelperI.tabData : null;
        tabState.b = tab.getParentId();
        tabState.e = tab.S();
        tabState.h = tab.getTabLaunchTypeAtCreation();
        // g takes webContents.l() when h0() holds, the page is not native and web contents exist;
        // it takes tab.l() when the web contents are missing, and 0 otherwise.
        boolean hasWebContents = tab.h0() && !tab.isNativePage();
        if (hasWebContents) {
            WebContents webContents = tab.getWebContents();
            if (webContents != null) {
                tabState.g = webContents.l();
            } else {
                tabState.g = tab.l();
            }
        } else {
            tabState.g = 0;
        }
        tabState.c = tab.R();
        tabState.k = tab.getUserAgent();
        tabState.l = tab.T();
        tabState.d = tab.getTabGroupId();
        tabState.i = tab.A();
        tabState.o = tab.getIsPinned();
        tabState.p = tab.getUrl();
        Map metadata = tab.c0();
        Map metadataCopy = null;
        // A null or empty metadata map leaves q null rather than empty. A null key or value
        // throws, and the result is an unmodifiable copy that later changes to the tab's map do
        // not affect.
        if (metadata != null && !metadata.isEmpty()) {
            HashMap copy = new HashMap<>(metadata.size());
            for (Map.Entry entry : (Set<Map.Entry>) metadata.entrySet()) {
                Object key = entry.getKey();
                Objects.requireNonNull(key);
                Object value = entry.getValue();
                Objects.requireNonNull(value);
                copy.put(key, value);
            }
            metadataCopy = Collections.unmodifiableMap(copy);
        }
        tabState.q = metadataCopy;
        return tabState;
    }

    public static WebContentsState getWebContentsState(Tab tab) {
        LoadUrlParams params = tab.O();
        WebContentsState webContentsState = null;
        webContentsState = tab.q();
        // A non-null tab.q() is returned as it is, and the load params are then ignored.
        if (webContentsState == null) {
            WebContents webContents = tab.getWebContents();
            if (webContents != null) {
                // A null buffer leaves the state null, which sends the params step down its
                // build-from-params path.
                ByteBuffer buffer = (ByteBuffer) N.OO(74, webContents);
                webContentsState = buffer == null ? null : new WebContentsState(2, buffer);
            }

            if (params != null) {
                int referrerPolicy = 0;
                if (webContentsState != null) {
                    // The merged state replaces the current one only when it is non-null.
                    WebContentsState restoredState = webContentsState.a(tab.getProfile(), tab.getTitle(), params, false);
                    if (restoredState != null) {
                        webContentsState = restoredState;
                    }
                } else {
                    Profile profile = tab.getProfile();
                    String title = tab.getTitle();
                    // Without a referrer, referrerUrl is null and the policy stays 0.
                    ReferrerInfo referrer = params.e;
                    String url = params.a;
                    String referrerUrl;
                    if (referrer != null) {
                        referrerUrl = referrer.url;
                        referrerPolicy = referrer.policy;
                    } else {
                        referrerUrl = null;
                    }
                    ByteBuffer buffer = (ByteBuffer) N.OIOOOOO(referrerPolicy, profile, title, url, referrerUrl, params.b);
                    webContentsState = buffer == null ? null : new WebContentsState(2, buffer);
                }
            }
        }
        return webContentsState;
    }
}
