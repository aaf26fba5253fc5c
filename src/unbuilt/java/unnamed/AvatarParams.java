/*
 * Plain bundle of a context, a group member, an avatar size in pixels and a callback. Callers fill
 * the public fields directly and read them back through the getters.
 */
package unnamed;

import android.content.Context;

import org.chromium.components.data_sharing.GroupMember;

public final class AvatarParams {
   public Context context;
   public GroupMember groupMember;
   /**
    * Size in pixels, returned unchanged by getAvatarSizeInPixels.
    */
   public int avatarSizeInPixels;
   public AvatarCallback avatarCallback;

   public static void isDarkMode() {
   }

   public final int getAvatarSizeInPixels() {
      return this.avatarSizeInPixels;
   }

   public final Context getContext() {
      return this.context;
   }

   public final AvatarCallback getDataSharingAvatarCallback() {
      return this.avatarCallback;
   }

   public final GroupMember getGroupMember() {
      return this.groupMember;
   }
}
