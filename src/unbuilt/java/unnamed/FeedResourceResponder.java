/*
 * Converts each feed fetch response with FeedFetcher.convertResponse and passes the converted
 * result to the presenter.
 */
package unnamed;

import org.chromium.chrome.browser.feed.FeedResourceFetcher$FeedResponse;

public final class FeedResourceResponder implements FetchCallback {
    public EmptyHolder4 presenter;

    @Override
    public final void onFeedResponse(FeedResourceFetcher$FeedResponse response) {
        this.presenter.present(FeedFetcher.convertResponse(response));
    }
}
