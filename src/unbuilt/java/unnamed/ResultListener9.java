/*
 * Single-method callback that receives a SearchResult, so it can serve as a lambda target.
 */
package unnamed;

public interface ResultListener9 {
    void onResult(SearchResult result);
}
