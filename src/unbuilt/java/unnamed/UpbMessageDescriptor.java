/*
 * Message adapter for one upb message type. The constructor passes the type id, class and parser
 * to MessageAdapterBase, and the overrides supply a shared mini table, wrap messages and give a
 * default metric id.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Wraps {@link UpbMessage}s of one message type and exposes its mini table. */
public final class UpbMessageDescriptor extends MessageAdapterBase {
    public UpbMessageDescriptor(int upbTypeId, Class messageClass, ByteBufferParser2 parser) {
        super(upbTypeId, messageClass, parser);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return MiniTableRegistry2.miniTable;
    }

    @Override
    public final ByteEncodable wrap(UpbMessage upbMessage) {
        // A null message maps to the shared default instance instead of a new wrapper.
        return upbMessage == null ? UpbBackedMessageDefaults.DEFAULT : new UpbBackedMessage(upbMessage);
    }

    @Override
    public final long getDefaultValue() {
        return MetricKeys2.DEFAULT_METRIC_ID;
    }
}
