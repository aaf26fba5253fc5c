/*
 * Plain mutable holder pairing an icon bitmap with its title string.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTitleHolder {
    public Bitmap icon;
    public String title;
}
