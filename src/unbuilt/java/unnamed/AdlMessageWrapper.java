/*
 * Wraps a UpbMessage by passing it to the UpbMessageBase constructor, and adds nothing else.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class AdlMessageWrapper extends UpbMessageBase {
    public AdlMessageWrapper(UpbMessage adlMsg) {
        super(adlMsg);
    }
}
