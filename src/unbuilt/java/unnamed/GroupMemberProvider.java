/*
 * Supplies a single GroupMember object to whoever holds this interface.
 */
package unnamed;

import com.google.android.libraries.social.populous.GroupMember;

public interface GroupMemberProvider {

  public abstract GroupMember getGroupMember();
}
