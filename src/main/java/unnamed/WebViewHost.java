/*
 * Declares what a web view host offers: navigation and loading control, visibility, pause and
 * resume, script evaluation, cookie, title and share-URI lookup, and deferring a task until ready.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

public interface WebViewHost {
    boolean canGoBack();

    boolean canGoForward();

    void destroy();

    void evaluateScript(String script, String tag);

    String getCookie(String url, boolean forceRefresh);

    View getView();

    Uri getShareUri(boolean includeState);

    String getTitle();

    Uri getUrl();

    void goBack();

    boolean isLoading();

    boolean isVisible();

    void loadUrl(String url);

    void pause();

    void reload();

    boolean resume();

    void runWhenReady(Runnable task);

    boolean setVisible(boolean visible);

    void stopLoading();
}
