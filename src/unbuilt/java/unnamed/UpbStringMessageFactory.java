/*
 * Adapts upb messages for one field. wrap turns a message into a UpbStringMessage, or returns the
 * shared y05.a value for a null message, while the default value and mini table come from static
 * holders.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class UpbStringMessageFactory extends MessageAdapterBase {
    @Override
    public final ByteEncodable wrap(UpbMessage msg) {
        if (msg == null) {
            FieldDescriptor3 fieldDescriptor3 = UpbStringMessage.fieldInfo;
            return y05.a;
        }
        return new UpbStringMessage(msg);
    }

    @Override
    public final long getDefaultValue() {
        return FlagKeyConstants.defaultValue;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return MiniTableHolder2.miniTable;
    }

    /**
     * Passes the field number, class and parser unchanged to the base adapter.
     */
    public UpbStringMessageFactory(int fieldNumber, Class cls, ByteBufferParser2 byteBufferParser2) {
        super(fieldNumber, cls, byteBufferParser2);
    }
}
