/*
 * Accepts Uri models whose scheme is http or https and loads them by wrapping the Uri's string
 * form, with default headers, in a UrlModel for the wrapped loader.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Loads http and https Uris by handing them to a loader for URL models. */
public final class UrlSchemeModelLoader implements ResourceLoader2 {

  @Override
  public final boolean matches(Object model) {
      // The match is case-sensitive, and a Uri without a scheme gives null, which never matches.
      return supportedSchemes.contains(((Uri) model).getScheme());
  }

  @Override
  public final MultiSelectBundle load(Object model, int width, int height, RequestOptions options) {
      UrlModel url = new UrlModel(((Uri) model).toString(), HeadersProvider.DEFAULT_HEADERS);
      return wrappedLoader.load(url, width, height, options);
  }

  public static final Set supportedSchemes = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));

  public ResourceLoader2 wrappedLoader;
}
