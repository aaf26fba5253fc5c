// Stands in for the renderer's description of a media session's artwork image.
package org.chromium.services.media_session;

import android.graphics.Rect;

import org.chromium.url.GURL;

import java.util.List;

public final class MediaImage {
    /** Where the image is. */
    public final GURL a;
    /** Its mime type, as the page gave it. */
    public final String b;
    /** The sizes the page declared for it. */
    public final List<Rect> c;

    public MediaImage(GURL src, String type, List<Rect> sizes) {
        a = src;
        b = type;
        c = sizes;
    }
}
