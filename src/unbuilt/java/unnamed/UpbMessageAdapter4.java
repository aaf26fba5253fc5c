/*
 * Message accessor that only passes the wrapped UpbMessage on to its base class.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class UpbMessageAdapter4 extends UpbMessageBase implements MessageAccessor {
   public UpbMessageAdapter4(UpbMessage message) {
      super(message);
   }
}
