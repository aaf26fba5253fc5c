/*
 * Forwards a loaded avatar bitmap to the avatar callback held by its owner.
 */
package unnamed;

import android.graphics.Bitmap;

public final class AvatarLoadListener implements AvatarLoadCallback2 {
    public AvatarOwner owner;

    @Override
    public final void onAvatarLoaded(Bitmap bitmap) {
        this.owner.avatarCallback.setAvatar(bitmap);
    }
}
