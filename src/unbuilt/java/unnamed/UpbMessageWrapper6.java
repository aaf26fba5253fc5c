/*
 * Thin wrapper that passes a UpbMessage to UpbMessageBase and adds the StyleCallback type.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class UpbMessageWrapper6 extends UpbMessageBase implements StyleCallback {
    public UpbMessageWrapper6(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
