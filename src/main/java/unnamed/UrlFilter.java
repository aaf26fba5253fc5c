/*
 * Predicate that decides whether a URL matches for a given string key.
 */
package unnamed;

import org.chromium.url.GURL;

public interface UrlFilter {
  boolean matches(String key, GURL url);
}
