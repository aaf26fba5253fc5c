/*
 * Serves thumbnails for media content URIs: matches accepts a URI only when MediaUris calls it a
 * media URI and no path segment equals "video", and load builds a bundle keyed by the URI whose
 * ThumbnailFetcher queries through the context's ContentResolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.Collections;

public final class ContentUriLoader implements ResourceLoader2 {
    public Context context;

    @Override
    public final boolean matches(Object model) {
        Uri uri = (Uri) model;
        if (!MediaUris.isMediaUri(uri)) {
            return false;
        }
        return !uri.getPathSegments().contains("video");
    }

    @Override
    public final MultiSelectBundle load(Object model, int width, int height, RequestOptions options) {
        MultiSelectBundle entry;
        Uri uri = (Uri) model;
        // Only small, fully given sizes get a fetcher: both sides must differ from
        // Integer.MIN_VALUE and fit within 512 by 384; e.g. 512 by 384 builds a bundle, while 600
        // by 300 or any Integer.MIN_VALUE side returns null.
        if ((width != Integer.MIN_VALUE) && (height != Integer.MIN_VALUE) && (width <= 512) &&
                (height <= 384)) {
            UriKey key = new UriKey(uri);
            Context context = this.context;
            ContentResolver resolver = context.getContentResolver();
            ThumbnailQuery query = new ThumbnailQuery((byte) 0);
            query.contentResolver = resolver;
            ThumbnailFetcher fetcher = ThumbnailFetcher.create(context, uri, query);
            entry =
                    new MultiSelectBundle(key,
                            Collections.EMPTY_LIST,
                            fetcher);
        } else {
            entry = null;
        }
        return entry;
    }
}
