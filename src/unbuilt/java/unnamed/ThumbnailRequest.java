/*
 * Mutable holder with no methods: a URI, an index, a priority, flags and options.
 */
package unnamed;

import android.net.Uri;

public final class ThumbnailRequest {
    public boolean flagged;
    public int index;
    public Uri uri;
    public PickerBitmapViewHolder options;
    public int priority;
    public byte state;
}
