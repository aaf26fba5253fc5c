/*
 * Forwards a loaded bitmap to the avatar callback of callbackHost, which must be set before
 * deliverAvatar runs.
 */
package unnamed;

import android.graphics.Bitmap;

public final class AvatarLoader {

    public AvatarParams callbackHost;

    public final void deliverAvatar(Bitmap avatar) {
        callbackHost.getDataSharingAvatarCallback().onAvatarLoaded(avatar);
    }
}
