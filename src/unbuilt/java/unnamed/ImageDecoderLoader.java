/*
 * Loader for Uri models: matches defers to UriFilters. load ignores the size and options and
 * returns a bundle keyed by the Uri, with no extra keys and a file fetcher bound to this context
 * and Uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Collections;

public final class ImageDecoderLoader implements ResourceLoader2 {
    public Context context;

    @Override
    public final boolean matches(final Object o) {
        return UriFilters.accepts((Uri)o);
    }

    @Override
    public final MultiSelectBundle load(final Object o, final int n, final int n2, final p5j options) {
        final Uri uri = (Uri)o;
        final UriKey uriKey = new UriKey(uri);
        final Context context = this.context;
        final LocalUriFileFetcher fetcher = new LocalUriFileFetcher();
        fetcher.context = context;
        fetcher.uri = uri;
        return new MultiSelectBundle(uriKey, Collections.emptyList(), fetcher);
    }
}
