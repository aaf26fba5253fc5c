/*
 * Holds the tab view, presenter and close button for one attachment.
 */
package unnamed;

import android.widget.ImageButton;

public final class AttachmentViewHolder implements AttachmentHolder {
    public BarLayoutHost tabView;
    public BookmarkBarModel presenter;
    public ImageButton closeButton;
}
