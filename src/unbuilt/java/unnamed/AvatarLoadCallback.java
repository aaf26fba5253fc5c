/*
 * Passes an avatar load result on to a listener: a non-null bitmap goes straight to the listener,
 * while a null bitmap or an error falls back to drawing an avatar from the request data.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class AvatarLoadCallback implements AvatarLoadCallback2 {
   public Context context;
   public AvatarDrawer fallback;
   public AvatarLoadListener listener;
   public AvatarData request;

   @Override
   public final void onAvatarLoaded(Bitmap bitmap) {
      AvatarLoadListener listener = this.listener;
      if (bitmap != null) {
         listener.onAvatarLoaded(bitmap);
      } else {
         this.fallback.drawAvatar(this.context, this.request, listener);
      }
   }

   @Override
   public final void onError(Exception exception) {
      this.fallback.drawAvatar(this.context, this.request, this.listener);
   }
}
