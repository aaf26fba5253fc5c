/*
 * Dispatches incoming Mojo messages: ordinal 0 decodes a StringRecord array, an
 * OptionalStringStruct and a flag, then calls process with a ResponseCallback bound to this
 * request; any other ordinal returns false as unhandled.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoRequestHandler2 extends MojoInterfaceBase {
  @Override
  public final boolean handleRequest(int ordinal, DrawContext message, ConnectionHandle receiver, long requestId) {
    ServiceImpl service = (ServiceImpl) this.impl;
    if (ordinal == 0) {
      // After the header read with 32, the fields are read from positions 8, 16 and 24 in turn.
      message.readHeader(32);
      DrawContext[] elements = message.readNestedArray(8, 0, -1);
      int length = elements.length;
      StringRecord[] records = new StringRecord[length];

      for (int i = 0; i < length; ++i) {
        records[i] = StringRecord.read(elements[i]);
      }

      service.process(records, OptionalStringStruct.read(message.readNested(16, false)), message.readFlag(24, 0),
          new ResponseCallback(this.core, receiver, requestId));
      return true;
    } else {
      return false;
    }
  }

  public MojoRequestHandler2(CoreImpl core, MojoHandleState handleState, int version) {
    super(core, handleState, version);
  }
}
