/*
 * Callback-style interface that takes a fetch request and reports the outcome through the given
 * callback.
 */
package unnamed;

public interface ContentFetcher {
    void fetch(FetchRequest request, FetchCallback callback);
}
