/*
 * Wraps a UpbMessage by passing it unchanged to the UpbMessageBase constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageWrapper3 extends UpbMessageBase {

  public MessageWrapper3(UpbMessage message) {
    super(message);
  }
}
