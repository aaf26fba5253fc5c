/*
 * Builds a FeedResourceFetcher$FeedResponse from two fields of the network response, with null as
 * the middle argument, and passes it to responseConsumer. responseConsumer must be set before the
 * first result arrives.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.feed.FeedResourceFetcher$FeedResponse;
import org.chromium.chrome.browser.feed.FeedSurfaceScopeDependencyProviderImpl$NetworkResponse;

/** Adapter to forward a network response to a resource fetcher callback. */
public final class FeedResponseForwarder implements Callback<FeedSurfaceScopeDependencyProviderImpl$NetworkResponse> {
    public FetchCallback responseConsumer;

    @Override
    public void onResult(FeedSurfaceScopeDependencyProviderImpl$NetworkResponse networkResponse) {
        responseConsumer.onResponse(
                new FeedResourceFetcher$FeedResponse(networkResponse.b, null, networkResponse.c));
    }
}
