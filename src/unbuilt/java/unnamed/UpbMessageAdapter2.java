/*
 * Adapter that ties a message type to a shared root mini table and a constant default value, and
 * wraps upb messages as OptionalFieldsMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class UpbMessageAdapter2 extends MessageAdapterBase {
    public UpbMessageAdapter2(int upbApiVersion, Class modernClass,
            ByteBufferParser2 byteBufferParser) {
        super(upbApiVersion, modernClass, byteBufferParser);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return MiniTableRegistry3.rootTable;
    }

    @Override
    public final long getDefaultValue() {
        return AdapterDefaults.DEFAULT_VALUE;
    }

    /**
     * A null message yields the shared ProtoDefaults2 default instead of a wrapper, so callers
     * never receive null.
     */
    @Override
    public final ByteEncodable wrap(UpbMessage upb) {
        if (upb != null) {
            return new OptionalFieldsMessage(upb);
        }
        boolean assertValue = OptionalFieldsMessage.$assertionsOff;
        return ProtoDefaults2.DEFAULT_INSTANCE;
    }
}
