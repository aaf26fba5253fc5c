/*
 * Thin UpbMessageBase subclass that either wraps an existing UpbMessage or starts from a
 * UpbMiniTable; it is tagged as MarkerMessage and adds no accessors of its own.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageWrapper extends UpbMessageBase implements MarkerMessage {
    static final boolean assertionsDisabled;

    static {
        assertionsDisabled = false;
    }

    public MessageWrapper(UpbMessage message) {
        super(message);
    }

    public MessageWrapper(UpbMiniTable miniTable) {
        super(miniTable);
    }
}
