/*
 * Fills a message builder with the group member's role and with model, then hands the builder on
 * to callback and returns the unit value.
 */
package unnamed;

import com.google.android.libraries.social.populous.GroupMember;

import kotlin.jvm.functions.Function1;

public final class GroupMemberAction implements Function1 {
    public GroupMemberProvider memberSource;
    public ResultStatus model;
    public Function1 callback;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int role;
        MessageBuilderHolder messageBuilderHolder = (MessageBuilderHolder) obj;
        GroupMember groupMember = this.memberSource.getGroupMember();
        if (groupMember != null) {
            role = GroupActions.getRoleCode(groupMember);
        } else {
            // With no group member the role falls back to 1 instead of a code from GroupActions.
            role = 1;
        }
        messageBuilderHolder.setRole(role);
        messageBuilderHolder.setModel(this.model);
        // Role and model are set first, so callback always receives a filled builder.
        this.callback.invoke(messageBuilderHolder);
        return UnitValue.INSTANCE;
    }
}
