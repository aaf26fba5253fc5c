/*
 * Applies the platform media notification style to a builder, showing the actions at
 * compactActionIndices in the compact view.
 */
package unnamed;

import android.app.Notification;
import android.media.session.MediaSession;

public final class MediaNotificationStyle extends NotificationStyleBase {

	public MediaSession.Token mediaSessionToken;
	public int compactActionIndices[];

	public MediaNotificationStyle() {
		
	}

	@Override
	public final void applyTo(NotificationBuilderHolder notificationBuilderWithBuilder) {
		Notification.MediaStyle mediaStyle = new Notification.MediaStyle();
		mediaStyle.setShowActionsInCompactView(compactActionIndices);
		// The media session is linked only when a token was provided; without one the style is
		// applied with compact actions alone.
		if(mediaSessionToken != null)
			mediaStyle.setMediaSession(mediaSessionToken);
		notificationBuilderWithBuilder.builder.setStyle(mediaStyle);
	}
}
