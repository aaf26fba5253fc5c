/*
 * Builder that edits the TokenInfoProto held in its V field. Every mutator calls f() first and
 * then reads V. The setters reject a null string, OR a presence bit into flags and store the
 * value: 0x1 for groupId, 0x2 for sessionId, 0x4 for accessToken. The two adders append a non-null
 * SettingsMessage to the policy list or to the scope list.
 */
package unnamed;

import java.util.Objects;

public final class GroupMessageBuilder extends GeneratedMessageLiteBuilder
implements MessageLiteOrBuilder {
    public GroupMessageBuilder(GeneratedMessageLite generatedmessagelite) {
        super(generatedmessagelite);
    }

    public final void addFormerMembers(SettingsMessage settingsmessage) {
        f();
        TokenInfoProto tokeninfoproto = (TokenInfoProto) this.V;
        tokeninfoproto.getClass();
        Objects.requireNonNull(settingsmessage);
        final ProtoList protolist = tokeninfoproto.policy;
        // When the list's U flag is false, the list is first replaced with the result of
        // subListFrom called with twice its size, for example 6 for a three-element list. The
        // append then goes to the replacement.
        if (!((ImmutableFlag)protolist).U) {
            final int size = protolist.size();
            tokeninfoproto.policy = protolist.subListFrom(size << 1);
        }
        tokeninfoproto.policy.add(settingsmessage);
    }

    public final void addMembers(SettingsMessage settingsmessage) {
        f();
        TokenInfoProto tokeninfoproto = (TokenInfoProto) this.V;
        tokeninfoproto.getClass();
        Objects.requireNonNull(settingsmessage);
        final ProtoList protolist = tokeninfoproto.scope;
        if (!((ImmutableFlag)protolist).U) {
            final int size = protolist.size();
            tokeninfoproto.scope = protolist.subListFrom(size << 1);
        }
        tokeninfoproto.scope.add(settingsmessage);
    }

    public final void setAccessToken(final String s) {
        f();
        final TokenInfoProto tokeninfoproto = (TokenInfoProto)this.V;
        tokeninfoproto.getClass();
        Objects.requireNonNull(s);
        // The flag is ORed in, so repeated calls keep the bit set and only the last string is
        // kept.
        tokeninfoproto.flags |= 0x4;
        tokeninfoproto.accessToken = s;
    }

    /**
     * The argument is stored in the sessionId field under presence bit 0x2.
     */
    public final void setDisplayName(String sessionId) {
        this.f();
        TokenInfoProto groupInfo = (TokenInfoProto)this.V;
        groupInfo.getClass();
        Objects.requireNonNull(sessionId);
        groupInfo.flags |= 0x2;
        groupInfo.sessionId = sessionId;
    }

    public final void setGroupId(final String s) {
        f();
        final TokenInfoProto tokeninfoproto = (TokenInfoProto)this.V;
        tokeninfoproto.getClass();
        Objects.requireNonNull(s);
        tokeninfoproto.flags |= 0x1;
        tokeninfoproto.groupId = s;
    }
}
