/*
 * Adapter that wraps a UpbMessage in a LiteTextMessage and substitutes DefaultHolder4.DEFAULT for
 * null. It takes its default value and mini-table from static holders and passes its constructor
 * arguments straight to MessageAdapterBase.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageWrapperFactory extends MessageAdapterBase {
    @Override
    public final ByteEncodable wrap(UpbMessage upbMessage) {
        boolean assertionsOff = LiteTextMessage.$assertionsOff;
        return upbMessage == null ? DefaultHolder4.DEFAULT : new LiteTextMessage(upbMessage);
    }

    @Override
    public final long getDefaultValue() {
        return DefaultValues.VALUE;
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return MiniTables.MINI_TABLE;
    }

    public MessageWrapperFactory(int i, Class cls, ByteBufferParser2 byteBufferParser2) {
        super(i, cls, byteBufferParser2);
    }
}
