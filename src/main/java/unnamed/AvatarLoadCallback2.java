/*
 * Receives a loaded avatar bitmap; errors are ignored unless onError is overridden.
 */
package unnamed;

import android.graphics.Bitmap;

public interface AvatarLoadCallback2 {
    void onAvatarLoaded(Bitmap avatar);

    default void onError(Exception e) {
    }
}
