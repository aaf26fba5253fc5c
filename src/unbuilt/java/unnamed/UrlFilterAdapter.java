/*
 * Forwards UrlFilter matches calls to a UrlFilter2 delegate, adding null as a third argument.
 */
package unnamed;

import org.chromium.url.GURL;

public final class UrlFilterAdapter implements UrlFilter {
  public Object delegate;

  @Override
  public final boolean matches(String s, GURL gurl) {
    return ((UrlFilter2) this.delegate).matches(s, gurl, null);
  }
}
