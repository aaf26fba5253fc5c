/*
 * Adapter that wraps upb messages for encoding and gives its superclass fixed default-value and
 * mini-table constants.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class UpbMessageAdapterFactory extends MessageAdapterBase {
    public UpbMessageAdapterFactory(int i, Class cls, ByteBufferParser2 byteBufferParser) {
        super(i, cls, byteBufferParser);
    }

    @Override
    public final ByteEncodable wrap(UpbMessage upbMessage) {
        // A null message maps to the shared CredentialConstants default instead of a wrapper
        // around null.
        return upbMessage == null ? CredentialConstants.DEFAULT_INSTANCE : new UpbMessageWrapper(upbMessage);
    }

    @Override
    public final long getDefaultValue() {
        return FeatureTrialFlags.DEFAULT_VALUE;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return UpbTables.MINI_TABLE;
    }
}
