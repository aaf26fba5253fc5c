/*
 * MessageAdapterBase binding that wraps each raw UpbMessage as an UpbLazyMessage. It takes its
 * mini table and its default value from static holders, not from anything computed here.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class UpbMessageAdapter6 extends MessageAdapterBase {
    public UpbMessageAdapter6(int i, Class cls, ByteBufferParser2 byteBufferParser2) {
        super(i, cls, byteBufferParser2);
    }

    @Override // unnamed.MessageAdapterBase
    public final ByteEncodable wrap(UpbMessage upbMessage) {
        UpbLazyMessage upbLazyMessage;
        // A null message maps to the shared DEFAULT instance rather than to a new wrapper around
        // null.
        if (upbMessage == null) {
            boolean assertionsOff = UpbLazyMessage.$assertionsOff;
            upbLazyMessage = DefaultInstanceHolder2.DEFAULT;
        } else {
            upbLazyMessage = new UpbLazyMessage(upbMessage);
        }
        return upbLazyMessage;
    }

    @Override // unnamed.MessageAdapterBase
    public final UpbMiniTable getMiniTable() {
        return MessageTables.DESCRIPTOR;
    }

    @Override // unnamed.MessageAdapterBase
    public final long getDefaultValue() {
        return FeatureKeys2.featureKey;
    }
}
