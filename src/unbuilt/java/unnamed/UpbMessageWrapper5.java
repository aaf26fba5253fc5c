/*
 * Thin UpbMessageBase subclass that only passes the wrapped UpbMessage to its parent.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class UpbMessageWrapper5 extends UpbMessageBase {
    public UpbMessageWrapper5(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
