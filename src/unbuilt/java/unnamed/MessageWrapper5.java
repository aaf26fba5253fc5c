/*
 * A upb message wrapper with no fields of its own, typed as a ChartMarker.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageWrapper5 extends UpbMessageBase implements ChartMarker {
    public MessageWrapper5(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
