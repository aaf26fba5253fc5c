/*
 * Loads a contextual search script into the main frame of pages whose scheme is http and exposes
 * the action-recording interface to them. After each main-frame load finishes, injectScript
 * evaluates a snippet that adds a script element pointing at the configured URL, then registers a
 * ContextualSearchInterface under the alias "contextualsearch". A flag limits this to once per
 * page: it is set on injection and cleared only when a main-frame navigation reaches a different
 * page.
 */
package com.google.android.apps.chrome.contextualsearch;

import android.net.Uri;

import org.chromium.content.browser.CommandLine;
import org.chromium.content.browser.ContentViewCore;
import org.chromium.content.browser.WebContentsObserverAndroid;

/**
 * Injects the contextual search script when appropriate.
 */
public class ContextualSearchInjector extends WebContentsObserverAndroid {
    private static final String DEFAULT_CONTEXTUAL_SEARCH_SCRIPT_URL =
            "https://ssl.gstatic.com/contextualsearch/m35/contextualsearch.js";
    private static final String ALIAS_CONTEXTUAL_SEARCH_JS_INTERFACE = "contextualsearch";
    /**
     * Appends the script element to head, falling back to body and then the root element so
     * documents without a head still get it; %s receives the script URL.
     */
    private static final String CONTEXTUAL_SEARCH_INJECTION_TEMPLATE =
            "(function(doc) {" +
            "var script = doc.createElement('script');" +
            "script.src = '%s';" +
            "(doc.head || doc.body || doc.documentElement).appendChild(script);" +
            "})(document);";

    private final ContentViewCore mContentViewCore;
    private final String mContextualSearchScriptUrl;

    private boolean mScriptInjected = false;

    public ContextualSearchInjector(ContentViewCore core) {
        super(core);
        mContentViewCore = core;
        // A command-line switch value replaces the default script URL when present.
        mContextualSearchScriptUrl = CommandLine.getInstance().getSwitchValue(
                "contextual-search-script-url",
                DEFAULT_CONTEXTUAL_SEARCH_SCRIPT_URL);
    }

    public void injectScript(String url) {
        // Injects the contextual search script
        if (!mScriptInjected && shouldInjectScript(url)
                && mContentViewCore.isAlive()) {
            String script = getInjectionScript();
            // Set before the calls below so later didFinishLoad events for the same page skip
            // injection.
            mScriptInjected = true;
            mContentViewCore.evaluateJavaScript(script, null);
            mContentViewCore.addJavascriptInterface(new ContextualSearchInterface(),
                    ALIAS_CONTEXTUAL_SEARCH_JS_INTERFACE);
        }
    }

    private boolean shouldInjectScript(String url) {
        // The scheme must equal "http" exactly, so an "https" URL returns false and gets no
        // script.
        return Uri.parse(url).getScheme().equals("http");
    }

    private String getInjectionScript() {
        return String.format(CONTEXTUAL_SEARCH_INJECTION_TEMPLATE, mContextualSearchScriptUrl);
    }

    @Override
    public void didNavigateMainFrame(String url, String baseUrl, boolean isNavigationToDifferentPage,
            boolean isFragmentNavigation) {
        // Fragment and same-page navigations leave the flag set, so one document is not injected
        // twice.
        if (isNavigationToDifferentPage) {
            mScriptInjected = false;
        }
    }

    @Override
    public void didFinishLoad(long frameId, String validatedUrl, boolean isMainFrame) {
        if (isMainFrame) {
            injectScript(validatedUrl);
        }
    }
}
