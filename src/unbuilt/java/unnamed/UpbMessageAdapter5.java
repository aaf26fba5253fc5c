/*
 * Adapts messages of one class to the upb runtime: it returns a fixed mini table and default key,
 * and wraps each UpbMessage in a MessageView.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * An adapter for a message represented by UpbMessage.
 */
public final class UpbMessageAdapter5 extends MessageAdapterBase {
  public UpbMessageAdapter5(
      int number,
      Class messageClass,
      ByteBufferParser2 byteBufferParser) {
    super(number, messageClass, byteBufferParser);
  }

  @Override
  public final UpbMiniTable getMiniTable() {
    return MiniTableHolder.MINI_TABLE;
  }

  @Override
  public final long getDefaultValue() {
    return FlagConstants.DEFAULT_KEY;
  }

  @Override
  public final ByteEncodable wrap(
      UpbMessage message5) {
    MessageView view;
    // A null message yields the shared DEFAULT_CONFIG instead of a new view, so no MessageView is
    // ever built around null.
    if (message5 == null) {
      view = DefaultConfigs.DEFAULT_CONFIG;
    } else {
      view = new MessageView(message5);
    }
    return view;
  }
}
