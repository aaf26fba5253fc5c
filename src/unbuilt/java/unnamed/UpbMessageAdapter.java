/*
 * Wraps upb messages for the adapter base class and supplies a fixed default value and mini table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class UpbMessageAdapter extends MessageAdapterBase {
    // A null message maps to the shared empty instance.
    @Override
    public ByteEncodable wrap(UpbMessage message) {
        WrappedMessage wrapped;
        if (message == null) {
            wrapped = WrappedMessageDefaults.EMPTY;
        } else {
            // Each non-null message gets a fresh wrapper.
            wrapped = new WrappedMessage(message);
        }
        return wrapped;
    }

    @Override
    public long getDefaultValue() {
        return AdapterIds.ID;
    }

    @Override
    public UpbMiniTable getMiniTable() {
        return MiniTableConstants.MINI_TABLE;
    }

    public UpbMessageAdapter(int i, Class cls, ByteBufferParser2 byteBufferParser2) {
        super(i, cls, byteBufferParser2);
    }
}
