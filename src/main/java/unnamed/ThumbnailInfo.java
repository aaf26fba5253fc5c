/*
 * Plain holder pairing a thumbnail bitmap with an integer kind and a timestamp.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ThumbnailInfo {
    public int kind;
    public long timestamp;
    public Bitmap thumbnail;
}
