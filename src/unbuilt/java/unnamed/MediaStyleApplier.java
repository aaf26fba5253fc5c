/*
 * Applies a platform Notification.MediaStyle to the holder's builder, first copying the optional
 * compact-view action indices and media session token into it. Both sides of the version check run
 * the same steps, so the result does not differ by SDK level.
 */
package unnamed;

import android.app.Notification;
import android.media.session.MediaSession;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class MediaStyleApplier extends NotificationStyle {
    public int[] compactActionIndices;
    public MediaSessionCompat$Token mediaSessionToken;

    @Override
    public final void apply(NotificationHolder2 notificationHolder2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Notification.MediaStyle mediaStyle = new Notification.MediaStyle();
            int[] indices = this.compactActionIndices;
            MediaSessionCompat$Token token = this.mediaSessionToken;
            // A null field skips its setter, leaving that part of the style at its default rather
            // than clearing it.
            if (indices != null) {
                mediaStyle.setShowActionsInCompactView(indices);
            }
            if (token != null) {
                // The compat token's V field is cast to the platform MediaSession.Token, so it
                // must hold one or the cast throws ClassCastException.
                mediaStyle.setMediaSession((MediaSession.Token) token.V);
            }
            notificationHolder2.builder.setStyle(mediaStyle);
            return;
        }
        Notification.MediaStyle mediaStyle2 = new Notification.MediaStyle();
        int[] indices2 = this.compactActionIndices;
        MediaSessionCompat$Token token2 = this.mediaSessionToken;
        if (indices2 != null) {
            mediaStyle2.setShowActionsInCompactView(indices2);
        }
        if (token2 != null) {
            mediaStyle2.setMediaSession((MediaSession.Token) token2.V);
        }
        notificationHolder2.builder.setStyle(mediaStyle2);
    }
}
