/*
 * Message adapter whose variant byte, fixed at construction, picks how a UpbMessage is wrapped and
 * which default value and mini table are reported. Variant 0 uses the UpbMessageHolder types,
 * UiFlags2 and UpbTables2. Every other value uses the UpbMessageView types, UiFlags1 and
 * UpbTables1.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class UpbMessageAdapter7 extends MessageAdapterBase {
    public final byte variant;

    public UpbMessageAdapter7(int i, Class cls, ByteBufferParser2 byteBufferParser2, byte b) {
        // variant is set before the superclass constructor runs, so an overridden method called
        // from there already sees the chosen variant.
        this.variant = b;
        super(i, cls, byteBufferParser2);
    }

    @Override
    public final ByteEncodable wrap(UpbMessage upbMessage) {
        UpbMessageBase upbMessageView;
        switch (this.variant) {
            case 0:
                // A null message maps to the shared empty holder instead of a new wrapper.
                if (upbMessage == null) {
                    boolean z = UpbMessageHolder.$assertionsOff;
                    upbMessageView = EmptyUpbMessageHolder.INSTANCE;
                } else {
                    upbMessageView = new UpbMessageHolder(upbMessage);
                }
                return upbMessageView;
            default:
                // Non-zero variants map a null message to the shared empty view in the same way.
                if (upbMessage == null) {
                    FieldDescriptor3 fieldDescriptor3 = UpbMessageView.DESCRIPTOR;
                    upbMessageView = EmptyUpbMessageView.INSTANCE;
                } else {
                    upbMessageView = new UpbMessageView(upbMessage);
                }
                return upbMessageView;
        }
    }

    @Override
    public final long getDefaultValue() {
        switch (this.variant) {
            case 0:
                // The default value follows the same split as wrap: UiFlags2 for variant 0,
                // UiFlags1 otherwise.
                return UiFlags2.STARTUP_FLAG;
            default:
                return UiFlags1.FLAG;
        }
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        switch (this.variant) {
            case 0:
                return UpbTables2.MINI_TABLE;
            default:
                return UpbTables1.MINI_TABLE;
        }
    }
}
