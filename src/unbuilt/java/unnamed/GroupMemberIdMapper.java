/*
 * Kotlin function selected by kind. Kind 0 treats the argument as an index into members and
 * returns that member's resolved display name; any other kind reads the same index and returns
 * null.
 */
package unnamed;

import com.google.android.libraries.social.populous.GroupMember;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GroupMemberIdMapper implements Function1 {
    public final byte kind;
    public List members;

    public GroupMemberIdMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = null;
        switch (this.kind) {
            case 0:
                // The index must be within members, or List.get throws IndexOutOfBoundsException
                // for both kinds.
                int intValue = ((Number) obj).intValue();
                GroupMember groupMember = (GroupMember) this.members.get(intValue);
                return CollaborationsExtensionsKt.resolveDisplayName(groupMember);
            default:
                this.members.get(((Number) obj).intValue());
                return str;
        }
    }
}
