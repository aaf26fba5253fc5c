/*
 * Plain mutable record grouping a MediaSession with its GURL and metadata, which callers fill in
 * field by field.
 */
package unnamed;

import org.chromium.content_public.browser.MediaSession;
import org.chromium.url.GURL;

public final class MediaSessionInfo {

    public MediaSession mediaSession;

    public GURL url;

    public int position;

    public short priority;

    public MediaMetadata2 metadata;
}
