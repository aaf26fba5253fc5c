/*
 * Message adapter that reports a shared default value and mini table, and wraps a UpbMessage in a
 * DefaultSpec.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class UpbMessageType extends MessageAdapterBase {

  public UpbMessageType(int index, Class messageClass, ByteBufferParser2 parser) {
    super(index, messageClass, parser);
  }

  @Override
  public final long getDefaultValue() {
    return MessageDefaults.DEFAULT_VALUE;
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return SpecSource.MINI_TABLE;
  }

  @Override
  public final ByteEncodable wrap(UpbMessage msg) {
    // A null message maps to the shared DefaultSpecs.DEFAULT instead of a new wrapper.
    if (msg == null) {
      return DefaultSpecs.DEFAULT;
    }
    return new DefaultSpec(msg);
  }
}
