/*
 * A plain holder that MediaMetadata2.updateNotification reads: sourceId becomes the tag and the
 * pending intent's request code, contentIntentId the notification id, muted clears ongoing, and
 * incognito makes it private.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

import org.chromium.services.media_session.MediaPosition;

/** What the media notification of a tab shows. */
public final class MediaNotificationInfo {
    public int sourceId;
    public int smallIcon;
    public int contentIntentId;
    public int state;
    public boolean muted;
    public String description;
    public boolean incognito;
    public Bitmap displayArtwork;
    public Bitmap artworkFallback;
    public int actions;
    public Intent contentIntent;
    public boolean ducking;
    public boolean showProgress;
    public MediaPosition position;
}
