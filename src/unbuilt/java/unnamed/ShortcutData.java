/*
 * Plain mutable holder for an icon fetcher, a context, a URL, an icon resource id and a bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import org.chromium.url.GURL;

public final class ShortcutData {
    public CircleDrawableBuilder iconFetcher;
    public Context context;
    public GURL url;
    public int iconResId;
    public Bitmap icon;
}
