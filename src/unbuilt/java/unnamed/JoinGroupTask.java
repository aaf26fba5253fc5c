/*
 * A deferred task whose mode byte picks one of two branches. The first reports the current admin
 * status to a callback; the second starts a join-group action for the current account. Both
 * branches first record an interaction on the flow collector, using different event constants. The
 * untyped function and memberState fields change meaning with the mode: in mode 0 they hold a
 * callback and a UI state, and otherwise a permissions builder and a value holder. Callers must
 * fill them to match the mode.
 */
package unnamed;

import com.google.android.libraries.social.populous.GroupMember;
import com.google.android.libraries.social.populous.group.core.PermissionsGroupResult;

import kotlin.jvm.functions.Function1;

public final class JoinGroupTask implements Supplier2 {
    public FlowCollector viewModel;
    /**
     * Holds a Function1 in mode 0 and a PermissionsGroupBuilder in any other mode; the casts in
     * get fail if the two are mixed up.
     */
    public Object function;
    public Object memberState;
    public final byte mode;

    public JoinGroupTask(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        FlowCollector flowCollector = this.viewModel;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (this.mode != 0) {
            PermissionsGroupBuilder builder = (PermissionsGroupBuilder) this.function;
            ValueHolder7 holder = (ValueHolder7) this.memberState;
            flowCollector.recordInteraction(4, FeatureFlags8.joinEvent);
            BooleanResultSetter setter = new BooleanResultSetter();
            setter.holder = holder;
            PermissionsGroupBuilder withRequestedAction = builder.withInitiatedAction(setter);
            PermissionsGroupResult permissionsGroupResult = ((JoinUiState) flowCollector.uiState.getValue()).groupResult;
            // The join request is sent only when the group result, its group and the group id are
            // all present. Otherwise nothing is sent after the interaction is recorded, and no
            // error is raised.
            if (permissionsGroupResult != null) {
                SearchSettings group = permissionsGroupResult.V;
                if (group != null) {
                    String groupId = group.id;
                    if (groupId != null) {
                        String accountId = flowCollector.accountId;
                        boolean isAdmin = ((JoinUiState) flowCollector.uiState.getValue()).isAdmin();
                        GroupMember member = ((JoinUiState) flowCollector.uiState.getValue()).member;
                        GroupMemberState state = new GroupMemberState();
                        state.groupId = groupId;
                        state.accountId = accountId;
                        state.isAdmin = isAdmin;
                        state.member = member;
                        PermissionsResultMapper mapper = new PermissionsResultMapper((byte) 1);
                        mapper.state = state;
                        flowCollector.performAction(groupId, withRequestedAction, GroupMemberRelation.RELATION_MEMBER, "JoinGroupAction", state, mapper);
                    }
                }
            }
        } else {
            Function1 callback = (Function1) this.function;
            JoinUiState uiState = (JoinUiState) this.memberState;
            flowCollector.recordInteraction(4, FeatureFlags8.callbackEvent);
            callback.invoke(Boolean.valueOf(uiState.isAdmin()));
        }
        return unitValue;
    }
}
