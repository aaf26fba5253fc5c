/*
 * Finds the thumbnail row for a media item by querying the external thumbnail table for images or
 * for videos, chosen by mediaType, with the item's id taken from the last path segment of its uri.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailQuery {
    public static final String[] IMAGE_PROJECTION = {"_data"};
    public static final String[] VIDEO_PROJECTION = {"_data"};
    /**
     * Left null by the constructor, so it must be assigned before queryThumbnail is called.
     */
    public ContentResolver contentResolver;
    public final byte mediaType;

    public ThumbnailQuery(byte mediaType) {
        this.mediaType = mediaType;
    }

    public final Cursor queryThumbnail(Uri uri) {
        // Any non-zero mediaType selects videos; only zero selects images.
        if (this.mediaType != 0) {
            return this.contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
        }
        return this.contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }
}
