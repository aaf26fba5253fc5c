/*
 * Native page for the "bookmarks" host. It forwards URL changes to the bookmark coordinator's
 * mediator and, on destroy, tears down the coordinator and an optional subscription.
 */
package unnamed;

public final class BookmarksPage extends NativePageBase {
    public BookmarkManagerCoordinator mBookmarkBridge;
    public DisposableResource mSubscription;
    public String mTitle;

    public BookmarksPage(TabNavigator tabNavigator) {
        super(tabNavigator);
    }

    @Override
    public final void destroy() {
        // The superclass is destroyed first, then the coordinator. mBookmarkBridge must be set by
        // then.
        super.destroy();
        this.mBookmarkBridge.onDestroyed();
        DisposableResource subscription = this.mSubscription;
        if (subscription != null) {
            subscription.dispose();
            // Clearing the field means a second destroy does not dispose the subscription again.
            this.mSubscription = null;
        }
    }

    @Override
    public final String getTitle() {
        return this.mTitle;
    }

    @Override
    public final void updateUrl(String str) {
        // The URL is stored before the mediator hears about it.
        this.url = str;
        this.mBookmarkBridge.mediator.updateForUrl(str);
    }

    @Override
    public final String getHost() {
        return "bookmarks";
    }

    @Override
    public final boolean isNativePage() {
        return true;
    }
}
