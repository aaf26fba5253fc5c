/*
 * A factory that wraps UpbMessage instances and supplies its mini table and a type key to the
 * MessageFactoryBase contract.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageWrapperFactory extends MessageFactoryBase {
    @Override
    public final ByteEncodable wrap(UpbMessage upbMessage) {
        MessageWrapper constantsHolder;
        // A null message yields the shared default instance instead of a wrapper around null.
        if (upbMessage == null) {
            constantsHolder = ConstantsHolder6.defaultInstance;
        } else {
            constantsHolder = new MessageWrapper(upbMessage);
        }
        return constantsHolder;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return MessageMiniTable.TABLE;
    }

    @Override
    public final long getDefaultValue() {
        // Returns the MessageTypeKey constant, the same value on every call.
        return MessageTypeKey.KEY;
    }

    public MessageWrapperFactory(
            int i,
            Class cls,
            BufferParser bufferParser) {
        // All three arguments are passed unchanged to MessageFactoryBase.
        super(i, cls, bufferParser);
    }
}
