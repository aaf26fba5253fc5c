/*
 * A single-method test that decides whether a given GURL matches.
 */
package unnamed;

import org.chromium.url.GURL;

public interface UrlPredicate {
    boolean matches(GURL gurl);
}
