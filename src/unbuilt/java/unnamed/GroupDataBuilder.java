/*
 * Builder setter that stores group data on the message being built. ensureMutable runs before the
 * instance is read, a null value throws NullPointerException, and presence bit 1 is set.
 */
package unnamed;

import java.util.Objects;

public final class GroupDataBuilder extends MessageBuilder6
    implements ProtoMessageView {

    public void setGroupData(TokenInfoProto groupData) {
        ensureMutable();
        ListMessage message = (ListMessage) this.instance;
        Objects.requireNonNull(groupData);
        message.groupData = groupData;
        message.presenceBits |= 1;
    }

    public GroupDataBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
