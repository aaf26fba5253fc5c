/*
 * UpbMessageBase subclass that can be built from an UpbMessage or an UpbMiniTable. It adds a
 * volatile cache field, and clear does nothing here.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CachedUpbMessage extends UpbMessageBase {
    static final boolean assertionsOff = false;
    /**
     * volatile makes a newly written cache visible to other threads without locking.
     */
    public volatile UpbCache cache;

    @Override
    public final void clear() {
    }

    public CachedUpbMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }

    public CachedUpbMessage(UpbMiniTable upbMiniTable) {
        super(upbMiniTable);
    }
}
