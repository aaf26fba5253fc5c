/*
 * Builder for a Settings2 message: each setter calls ensureMutable, writes to the wrapped instance
 * and ORs a presence bit into count.
 */
package unnamed;

import java.util.Objects;

public final class UserFlowBuilder
        extends MessageBuilder6 implements MessageView {
    public UserFlowBuilder(DefaultMessage defaultInstance) {
        super(defaultInstance);
    }

    public final void setUserId(long userId) {
        ensureMutable();
        Settings2 instance = (Settings2) this.instance;
        instance.count |= 1;
        instance.timestamp = userId;
    }

    public final void setFlow(FlowHandle payload) {
        ensureMutable();
        Settings2 instance = (Settings2) this.instance;
        instance.getClass();
        // A null payload throws here, before payload or bit 2 is written.
        Objects.requireNonNull(payload);
        instance.payload = payload;
        instance.count |= 2;
    }
}
