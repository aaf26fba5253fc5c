/*
 * Function1 whose behavior is chosen by the kind byte; first and second hold captured values whose
 * types depend on kind. Kinds 0 and 1 fill a message builder with a role code, a status code
 * derived from the captured exception, and a ResponseProto. That proto's flag comes from an abuse
 * check or from the member's admin state. Any other kind dispatches a ToggleEvent and then runs a
 * completion action. Every branch returns the unit value.
 */
package unnamed;

import com.google.android.libraries.social.populous.GroupMember;

import kotlin.jvm.functions.Function1;

public final class ResponseMapper implements Function1 {
    /**
     * 0 builds an abuse-check response, 1 builds a member-state response, and any other value
     * dispatches a toggle event.
     */
    public final byte kind;

    public Object first;
    public Object second;

    public ResponseMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0 -> {
                Exception statusParam = (Exception) first;
                var msgBuilder = (MessageBuilderHolder) argument;

                // The role code is fixed at 2 here, whereas kind 1 derives it from the member.
                msgBuilder.setRoleCode(2);

                int statusCode = GroupActions.toStatusCode(statusParam);
                msgBuilder.setStatusCode(statusCode);

                var responseProto = ResponseProto.DEFAULT_INSTANCE;
                var msgBuilder2 = new CommandMessageWrapper(responseProto);

                boolean state = ((AbuseCheckRequest) second).groupIsFlaggedForAbuse;

                // Fields are written on the wrapper's instance only after copyOnWrite, and
                // presence bit 0x02 is set together with the flag.
                msgBuilder2.copyOnWrite();
                ResponseProto resMsg = (ResponseProto) msgBuilder2.instance;
                resMsg.bitField0 |= 0x02;
                resMsg.flag = state;
                var response = (ResponseProto) (msgBuilder2.build());
                msgBuilder.setResponse(response);
            }
            case 1 -> {
                var msgBuilder = (MessageBuilderHolder) argument;

                var state = (GroupMemberState) second;

                // The role code defaults to 3 when the state carries no member.
                int roleCode = 3;
                GroupMember member = state.member;
                if (member != null) {
                    roleCode = GroupActions.getRoleCode(member);
                }

                msgBuilder.setRoleCode(roleCode);

                int statusCode = GroupActions.toStatusCode((Exception) first);
                msgBuilder.setStatusCode(statusCode);

                var responseProto = ResponseProto.DEFAULT_INSTANCE;
                var msgBuilder2 = new CommandMessageWrapper(responseProto);

                boolean nowAdmin = state.admin;
                msgBuilder2.copyOnWrite();
                ResponseProto resMsg = (ResponseProto) msgBuilder2.instance;
                resMsg.bitField0 |= 0x02;
                resMsg.flag = nowAdmin;
                var response = (ResponseProto) (msgBuilder2.build());

                msgBuilder.setResponse(response);
            }
            default -> {
                EventSource source = (EventSource) first;
                Action0 onDone = (Action0) second;
                // The argument must be a Boolean; unboxing a null argument throws.
                boolean enabled = (Boolean) argument;
                EventDispatcher dispatcher = source.dispatcher();
                ToggleEvent event = new ToggleEvent();
                event.enabled = enabled;
                dispatcher.dispatch(event);
                onDone.invoke();
            }
        }

        return unit;
    }
}
