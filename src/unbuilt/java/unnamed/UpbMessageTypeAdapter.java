/*
 * Message adapter that wraps UpbMessage values and uses a shared default wrapper for null. It also
 * supplies a fixed mini table and a default value read from a feature-flag field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class UpbMessageTypeAdapter extends MessageAdapterBase {
    public UpbMessageTypeAdapter(int i, Class cls, BufferParser bufferParser) {
        super(i, cls, bufferParser);
    }

    @Override
    public final ByteEncodable wrap(UpbMessage upbMessage) {
        // Null maps to MessageWrapper6Defaults.INSTANCE rather than to a wrapper around null.
        return upbMessage == null ? MessageWrapper6Defaults.INSTANCE : new MessageWrapper6(upbMessage);
    }

    @Override
    public final long getDefaultValue() {
        return FeatureFlags16.experimentFlag;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return MiniTables16.MINI_TABLE;
    }
}
