/*
 * A native page with host "history", wired to a HistoryManager. setUrl stores the URL and forwards
 * any q query parameter to the manager's search. onHide copies the feed controller's state and
 * config into its loader and reloads it. destroy tears down the manager and drops the reference.
 */
package unnamed;

import android.net.Uri;

public final class HistoryPage extends NativePageBase {
    public HistoryManager historyController;
    public String title;

    public HistoryPage(TabNavigator tabNavigator) {
        super(tabNavigator);
    }

    @Override
    public final void destroy() {
        // Nulling the field afterwards lets onHide detect a destroyed page and skip its work.
        this.historyController.onDestroyed();
        this.historyController = null;
        super.destroy();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void onHide() {
        HistoryManager historyManager = this.historyController;
        FeedController feedController;
        if (historyManager == null || (feedController = historyManager.feedController) == null) {
            return;
        }
        FeedLoader feedloader = feedController.loader;
        feedloader.savedState = feedController.state;
        feedloader.savedConfig = feedController.config;
        feedloader.reload();
    }

    @Override
    public final void setUrl(String str) {
        this.url = str;
        String queryParameter = Uri.parse(str).getQueryParameter("q");
        // Example: a URL ending in ?q=foo calls search with "foo", while a URL without q makes no
        // search call.
        if (queryParameter != null) {
            this.historyController.search(queryParameter);
        }
    }

    @Override
    public final String getHost() {
        return "history";
    }
}
