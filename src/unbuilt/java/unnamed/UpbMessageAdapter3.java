/*
 * Adapter that wraps a non-null UpbMessage in UpbBooleanMessage and maps null to
 * DefaultSchedulers.DEFAULT_SCHEDULER. It reports FeatureFlagIds.flagKey as its default value and
 * UpbBooleanMiniTable as its table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class UpbMessageAdapter3 extends MessageAdapterBase {
    @Override
    public final ByteEncodable wrap(UpbMessage upbMessage) {
        return upbMessage == null ? DefaultSchedulers.DEFAULT_SCHEDULER : new UpbBooleanMessage(upbMessage);
    }

    @Override
    public final long getDefaultValue() {
        return FeatureFlagIds.flagKey;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return UpbBooleanMiniTable.MINI_TABLE;
    }

    public UpbMessageAdapter3(int i, Class<?> class_, ByteBufferParser2 parser) {
        super(i, class_, parser);
    }
}
