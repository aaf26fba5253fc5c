/*
 * Abstract UpbMessageBase that also implements NavigationHost; both constructors pass directly to
 * the superclass.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public abstract class UpbBaseMessage extends UpbMessageBase implements NavigationHost {
    public UpbBaseMessage(UpbMiniTable uPBMessageInfo) {
        super(uPBMessageInfo);
    }

    public UpbBaseMessage(UpbMessage uPBMessage) {
        super(uPBMessage);
    }
}
