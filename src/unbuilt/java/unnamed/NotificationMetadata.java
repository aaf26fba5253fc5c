/*
 * Wraps notification options together with a title and subtitle. Each getter first calls the
 * matching accessor on the options and discards its result. The image and intent getters return
 * null, while title and subtitle come from this object's own fields.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;

public final class NotificationMetadata {
    public NotificationOptions metadata;
    public String title;
    public String subtitle;

    public final Bitmap getImage() {
        NotificationOptions metadata = this.metadata;
        metadata.audioNotificationImage();
        metadata.enableNotificationImageAutoResolving();
        return null;
    }

    public final PendingIntent getIntent() {
        this.metadata.notificationIntent();
        return null;
    }

    public final String getSubtitle() {
        this.metadata.audioNotificationSubtitleOverride();
        return this.subtitle;
    }

    public final String getTitle() {
        this.metadata.audioNotificationTitleOverride();
        return this.title;
    }
}
