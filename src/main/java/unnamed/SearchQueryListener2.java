/*
 * Callback interface whose single method receives a query string.
 */
package unnamed;

public interface SearchQueryListener2 {
    void onQueryTextChange(String query);
}
