package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

/**
 * A wrapped message that uses {@link UpbMessage} as storage.
 */
public final class WrappedUpbMessage extends UpbMessageBase {
  /**
   * Creates a new wrapped message based on the provided {@link UpbMessage}.
   */
  public WrappedUpbMessage(UpbMessage message) {
    // The given message is passed to UpbMessageBase as its storage.
    super(message);
  }

}
