/*
 * Accessors for a dropped payload's ContentInfo, source, flags and ClipData.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface DragPayload {
    ContentInfo getContentInfo();

    int getSource();

    int getFlags();

    ClipData getClipData();
}
