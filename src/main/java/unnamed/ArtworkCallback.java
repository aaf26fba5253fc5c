/*
 * Scales the fetched image, stores it as the session's artwork in place of the favicon, and pushes
 * it to the notification when the displayed artwork changes.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.base.Callback;

/** Takes the artwork image a media session fetched; an answer to an older request is dropped. */
public final class ArtworkCallback implements Callback<Bitmap> {
    public MediaSessionInfo owner;
    public int index;

    @Override
    public final void onResult(Bitmap image) {
        MediaSessionInfo info = owner;
        // The position moves on with each new request, so an older fetch's index no longer matches
        // and its image is dropped.
        if (index != info.position) return;
        MediaMetadata2 meta = info.metadata;
        Bitmap scaled = BitmapScaler.scaleDown(image);
        meta.sessionArtwork = scaled;
        meta.favicon = null;
        if (meta.displayedArtwork != scaled) {
            meta.displayedArtwork = scaled;
            // The displayed artwork is still updated while the notification is hidden, but the
            // notification is rebuilt only when it is shown.
            if (!meta.isNotificationHidden()) {
                meta.notificationInfo.displayArtwork = meta.displayedArtwork;
                meta.notificationInfo.artworkFallback = meta.sessionArtwork;
                meta.updateNotification();
            }
        }
    }
}
