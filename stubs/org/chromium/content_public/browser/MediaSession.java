// Stands in for the renderer's media session of a page (the page's players and their controls):
// keeps the actions it is asked to take, and fetches artwork only from local files.
package org.chromium.content_public.browser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.chromium.base.Callback;
import org.chromium.services.media_session.MediaImage;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class MediaSession {
    private static final WeakHashMap<WebContents, MediaSession> sSessions = new WeakHashMap<>();

    /** The actions the page's players were asked to take, in order (0 is pause). */
    public final List<Integer> actions = new ArrayList<>();

    /** The media session of a page, one per page. */
    public static MediaSession fromWebContents(WebContents webContents) {
        return sSessions.computeIfAbsent(webContents, k -> new MediaSession());
    }

    public void handleAction(int action) {
        actions.add(action);
    }

    /** Fetches an artwork image; the callback gets null for an image that can't be read. */
    public void c(MediaImage image, int size, Callback<Bitmap> callback) {
        Uri uri = Uri.parse(image.a.k());
        callback.onResult("file".equals(uri.getScheme()) ? BitmapFactory.decodeFile(uri.getPath()) : null);
    }
}
