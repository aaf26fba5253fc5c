/*
 * Adapts one upb message type: wrap maps a null message to NullProtoMessageView.INSTANCE and any
 * other message to a new ProtoMessageView2. The mini table and default value come from
 * MiniTables.miniTable and EmptyStringKey.emptyKey.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class UpbMessageFactory3 extends MessageAdapterBase {
  public UpbMessageFactory3(int typeIndex, Class javaClass, ByteBufferParser2 parseFn) {
    super(typeIndex, javaClass, parseFn);
  }

  @Override
  public ByteEncodable wrap(UpbMessage message) {
    return (message == null)
        ? NullProtoMessageView.INSTANCE
        : new ProtoMessageView2(message);
  }

  @Override
  public UpbMiniTable getMiniTable() {
    return MiniTables.miniTable;
  }

  @Override
  public long getDefaultValue() {
    return EmptyStringKey.emptyKey;
  }
}
