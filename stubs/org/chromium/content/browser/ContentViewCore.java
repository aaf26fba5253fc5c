// Stands in for the renderer's content view core: the page of one tab. It tells its observers of
// main-frame navigations and finished loads, and runs no script.
package org.chromium.content.browser;

import java.util.ArrayList;
import java.util.List;

public class ContentViewCore {
    /** Receives the result of a script run in the page. */
    public interface JavaScriptCallback {
        void handleJavaScriptResult(String jsonResult);
    }

    final List<WebContentsObserverAndroid> mObservers = new ArrayList<WebContentsObserverAndroid>();
    private boolean mAlive = true;

    public boolean isAlive() {
        return mAlive;
    }

    public void destroy() {
        mAlive = false;
    }

    /** Navigates the main frame to url and finishes loading it. */
    public void loadUrl(String url) {
        for (WebContentsObserverAndroid observer : new ArrayList<WebContentsObserverAndroid>(
                mObservers)) {
            observer.didNavigateMainFrame(url, url, true, false);
            observer.didFinishLoad(1, url, true);
        }
    }

    public void evaluateJavaScript(String script, JavaScriptCallback callback) {
        if (callback != null) callback.handleJavaScriptResult("null");
    }

    public void addJavascriptInterface(Object object, String name) {}
}
