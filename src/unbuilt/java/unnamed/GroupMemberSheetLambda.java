/*
 * Composable callback that draws either one group member's avatar or a list of members' avatars,
 * depending on kind, using fields set before it is invoked.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.populous.GroupMember;

import java.util.List;

public final class GroupMemberSheetLambda implements ComposableFunction2 {
   public int flags;
   public float offsetX;
   public float offsetY;
   public Object members;
   public Account2 state;
   public PeopleKitConfig config;
   public Sink anchor;
   public final byte kind;

   public GroupMemberSheetLambda(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      // A nonzero kind reads members as one GroupMember and passes the offsets first; zero reads
      // members as a List and passes the offsets after it.
      if (kind != 0) {
         Account2 state = this.state;
         PeopleKitConfig config = this.config;
         GroupMember member = (GroupMember)this.members;
         Sink anchor = this.anchor;
         int flags = this.flags;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // The low bit is forced on before spreading, so flags of 0 passes 1.
         PeopleKitAvatars.groupMemberAvatar(this.offsetX, this.offsetY, state, config, member, anchor, composer, BitSpreader.spreadBits(flags | 1));
         return unit;
      } else {
         Account2 state = this.state;
         PeopleKitConfig config = this.config;
         List memberList = (List)this.members;
         float offsetX = this.offsetX;
         float offsetY = this.offsetY;
         Sink anchor = this.anchor;
         int flags = this.flags;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         PeopleKitAvatars.groupMembersAvatar(state, config, memberList, offsetX, offsetY, anchor, composer, BitSpreader.spreadBits(flags | 1));
         return unit;
      }
   }
}
