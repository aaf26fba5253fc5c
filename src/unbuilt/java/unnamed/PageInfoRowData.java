/*
 * Plain mutable holder with text, URL, icon resource and bitmap, position, visibility and
 * subtitle; it has no behavior.
 */
package unnamed;

import android.graphics.Bitmap;

public final class
PageInfoRowData {
    public String url;
    public int iconRes;
    public boolean visible;
    public Bitmap icon;
    public int position;
    public Subtitle subtitle;
    public CharSequence text;
}
