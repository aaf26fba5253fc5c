/*
 * Exposes the ClipDescription of the clip data held by clipSource, read again on every call.
 */
package unnamed;

import android.content.ClipDescription;

public final class ClipDescriptionHolder {
    public ClipDataHolder clipSource;

    public final ClipDescription getClipDescription() {
        return this.clipSource.clipData.getDescription();
    }
}
