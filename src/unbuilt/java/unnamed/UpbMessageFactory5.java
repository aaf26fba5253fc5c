/*
 * Message adapter over UpbMessage: wrap gives a shared empty accessor for null and a new
 * UpbMessageAccessor otherwise. The default value and mini table come from fixed shared constants,
 * and the constructor passes index, type and parser to the base class.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class UpbMessageFactory5
    extends MessageAdapterBase {
    @Override
    public final ByteEncodable wrap(UpbMessage message) {
        return message == null ? EmptyMessageAccessor.INSTANCE : new UpbMessageAccessor(message);
    }

    @Override
    public final long getDefaultValue() {
        return LongConstants.DEFAULT;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return MiniTableHolder.INSTANCE;
    }

    public UpbMessageFactory5(int index, Class type, ByteBufferParser2 jsonParser) {
        super(index, type, jsonParser);
    }
}
