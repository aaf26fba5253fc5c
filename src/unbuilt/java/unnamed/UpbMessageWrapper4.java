/*
 * Subclass that passes a UpbMessage straight to UpbMessageBase and adds no behaviour.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

// UpbMessage wrapper.
public final class UpbMessageWrapper4 extends UpbMessageBase {
    public UpbMessageWrapper4(UpbMessage message) {
        super(message);
    }
}
