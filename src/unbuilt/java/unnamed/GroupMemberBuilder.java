/*
 * Checks the collected fields and builds an AutoValue_GroupMember. Email, phone and person are
 * optional, while member type, relation and the canRemove flag are required.
 */
package unnamed;

import com.google.android.libraries.social.populous.AutoValue_GroupMember;
import com.google.android.libraries.social.populous.Person;

public final class GroupMemberBuilder {
    public boolean canRemove;
    public Duration2 emailAddress;
    public byte initFlags;
    public int memberTypeSet;
    public Duration2 phoneNumber;
    public Person person;
    public GroupMemberRelation relation;

    public final AutoValue_GroupMember build() {
        AutoValue_GroupMember box;
        // A person always forces member type 2, overriding any value set earlier.
        if (this.person != null) {
            this.memberTypeSet = 2;
        }
        // Example: memberTypeSet 0 and a null relation give the message "Missing required
        // properties: memberType relation", which is passed to ts0.D; null is returned if that
        // call returns.
        if (this.initFlags != 1 || this.memberTypeSet == 0 || this.relation == null) {
            StringBuilder tmp = new StringBuilder();
            if (this.memberTypeSet == 0) {
                tmp.append(" memberType");
            }
            if (this.relation == null) {
                tmp.append(" relation");
            }
            if ((this.initFlags & 1) == 0) {
                tmp.append(" canRemove");
            }
            ts0.D("Missing required properties:" + tmp);
            box = null;
        } else {
            box = new AutoValue_GroupMember(this.memberTypeSet, this.relation, this.canRemove, this.emailAddress, this.phoneNumber, this.person);
        }
        return box;
    }
}
