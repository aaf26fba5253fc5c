/*
 * Plain holder for a URL, a title, a thumbnail bitmap and a timestamp.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ThumbnailInfo2 {
    public String url;
    public String title;
    public Bitmap thumbnail;
    public long timestamp;
}
