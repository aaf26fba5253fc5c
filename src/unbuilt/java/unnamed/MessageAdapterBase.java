/*
 * Base adapter holding a type id, message class and BufferParser. Its overridable defaults wrap a
 * UpbMessage, supply the shared NativeMessageTables mini table and return DefaultAddress.value.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class MessageAdapterBase {
  public final int typeId;
  public final Class messageClass;
  public final BufferParser parser;

  public MessageAdapterBase(int typeId, Class<?> messageClass, BufferParser parser) {
    this.typeId = typeId;
    this.messageClass = messageClass;
    this.parser = parser;
  }

  public ParsedMessage wrap(UpbMessage upbMessage) {
    // A null message maps to the shared DefaultMessages.EMPTY instead of a new wrapper.
    return upbMessage == null ? DefaultMessages.EMPTY : new NativeMessage(upbMessage);
  }

  public UpbMiniTable getMiniTable() {
    return NativeMessageTables.TABLE;
  }

  public long getDefaultValue() {
    return DefaultAddress.value;
  }

}
