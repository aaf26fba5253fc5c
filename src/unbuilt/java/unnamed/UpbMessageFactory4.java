/*
 * Message adapter that supplies a shared mini table from MiniTableRegistry and a default long from
 * ExperimentLongValues, and wraps upb messages in UpbMessageAccessor2.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class UpbMessageFactory4 extends MessageAdapterBase {
  @Override
  public final UpbMiniTable getMiniTable() {
    return MiniTableRegistry.miniTable;
  }

  public UpbMessageFactory4(int index, Class type, ByteBufferParser2 parser) {
    super(index, type, parser);
  }

  @Override
  public final ByteEncodable wrap(UpbMessage message) {
    // A null message maps to the shared EmptyMessageAccessors.DEFAULT instead of a new wrapper.
    return message == null ? EmptyMessageAccessors.DEFAULT : new UpbMessageAccessor2(message);
  }

  @Override
  public final long getDefaultValue() {
    return ExperimentLongValues.experimentValue;
  }
}
