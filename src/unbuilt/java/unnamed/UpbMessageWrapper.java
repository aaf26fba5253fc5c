/*
 * Wraps a upb message built from either an existing UpbMessage or a UpbMiniTable, handing each to
 * the UpbMessageBase constructor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class UpbMessageWrapper extends UpbMessageBase {
    public UpbMessageWrapper(UpbMessage message) {
        super(message);
    }

    public UpbMessageWrapper(UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }
}
