/*
 * Exposes the SearchDefaults singleton as the shared constant DEFAULT.
 */
package unnamed;

public interface SearchConstants {
    SearchDefaults DEFAULT = SearchDefaults.INSTANCE;
}
