/*
 * Accepts any model, treats it as a URL, wraps it with the default request headers in a
 * HeaderedUrl and passes the load on to the delegate with the same size and options.
 */
package unnamed;

import java.net.URL;

public final class UrlStreamDecoder
        implements ResourceLoader2 {
    public ResourceLoader2 delegate;

    @Override
    public final boolean matches(Object object) {
        // Every model is accepted, so the cast in load requires each model to be a URL.
        return true;
    }

    @Override
    public final LoadResult load(Object modelUrl, int width, int height, LoadOptions options) {
        URL url = (URL) modelUrl;
        ResourceLoader2 delegate = this.delegate;
        RequestHeaders headers = HeadersProvider.DEFAULT_HEADERS;
        HeaderedUrl result = new HeaderedUrl();
        ArgumentChecks.checkNotNullWithMessage("Argument must not be null", url);
        result.url = url;
        // Only the URL form is set; the string form stays null.
        result.urlString = null;
        ArgumentChecks.checkNotNullWithMessage("Argument must not be null", headers);
        result.headers = headers;
        return delegate.load(result, width, height, options);
    }
}
