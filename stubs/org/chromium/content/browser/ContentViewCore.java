// Stands in for the renderer's content view core: the page of one tab. It tells its observers of
// main-frame navigations and finished loads, runs no script, and keeps the objects exposed to
// page script by name.
package org.chromium.content.browser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentViewCore {
    /** Receives the result of a script run in the page. */
    public interface JavaScriptCallback {
        void handleJavaScriptResult(String jsonResult);
    }

    final List<WebContentsObserverAndroid> mObservers = new ArrayList<WebContentsObserverAndroid>();
    private final Map<String, Object> mJavascriptInterfaces = new HashMap<String, Object>();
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

    public void addJavascriptInterface(Object object, String name) {
        mJavascriptInterfaces.put(name, object);
    }
}
