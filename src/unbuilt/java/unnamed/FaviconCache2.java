/*
 * Produces tinted icon bitmaps for URLs and caches one bitmap per slot: default light, default
 * dark, special light, special dark and special restricted. getIconBitmap picks the slot from the
 * URL kind, the tint and the restricted flag. On a miss it draws the matching drawable resource
 * through createIconBitmap and stores the result in the same slot. A cached bitmap is returned on
 * every later call, so the size and colors in force when it was first drawn stay with it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.chromium.url.GURL;

public final class FaviconCache2 {
    /**
     * Edge length in pixels for new bitmaps; below zero, createIconBitmap reads the size from a
     * dimension resource on every call.
     */
    public int iconSize;
    public Bitmap defaultBitmapDark;
    public Bitmap specialBitmapLight;
    public Bitmap defaultBitmapLight;
    public Bitmap specialBitmapDark;
    public Bitmap specialBitmapRestricted;

    public FaviconCache2() {
        // -1 makes the size come from the dimension resource.
        iconSize = -1;
    }

    public FaviconCache2(int i) {
        iconSize = i;
    }

    public final BitmapDrawable getIconDrawable(Context context, GURL gurl) {
        // Always asks for the dark tint and never for the restricted icon.
        return new BitmapDrawable(context.getResources(), getIconBitmap(context, gurl, true, false));
    }

    /**
     * dark picks the dark tint. useRestrictedIcon only matters for restricted special URLs, and
     * their cached bitmap then ignores dark.
     */
    public final Bitmap getIconBitmap(Context context, GURL gurl, boolean dark, boolean useRestrictedIcon) {
        boolean special = UrlPatterns.isSpecial(gurl);
        // Restricted only counts for URLs that are already special.
        boolean restrictedSpecial = special && UrlPatterns.isRestricted(gurl);
        // Each kind of URL and tint has its own cached bitmap.
        Bitmap bitmap;
        // The restricted check comes first, so a restricted special URL with useRestrictedIcon
        // never uses the plain special slots.
        if (restrictedSpecial && useRestrictedIcon) {
            bitmap = specialBitmapRestricted;
        } else if (!special) {
            if (dark) {
                bitmap = defaultBitmapDark;
            } else {
                bitmap = defaultBitmapLight;
            }
        } else if (dark) {
            bitmap = specialBitmapDark;
        } else {
            bitmap = specialBitmapLight;
        }
        if (bitmap == null) {
            // Resource choice: a URL whose scheme is in specialSchemes gets the restricted icon
            // when asked for and restricted, else the special icon; any other URL gets the default
            // icon.
            bitmap = createIconBitmap(context, UrlPatterns.specialSchemes.contains(gurl.j()) ? useRestrictedIcon && UrlPatterns.isRestricted(gurl) ? 2131297656 : 2131296738 : 2131297292, dark);
            // Writes to the same slot the lookup above read, so a second call with the same inputs
            // returns this bitmap.
            if (restrictedSpecial && useRestrictedIcon) {
                specialBitmapRestricted = bitmap;
            } else if (!special) {
                if (dark) {
                    defaultBitmapDark = bitmap;
                } else {
                    defaultBitmapLight = bitmap;
                }
            } else if (dark) {
                specialBitmapDark = bitmap;
            } else {
                specialBitmapLight = bitmap;
            }
        }
        return bitmap;
    }

    public final Bitmap createIconBitmap(Context context, int iconResId, boolean dark) {
        int size = this.iconSize;
        // For example, iconSize -1 takes the dimension resource, while iconSize 48 gives a 48 by
        // 48 bitmap.
        if (size < 0) {
            size = context.getResources().getDimensionPixelSize(2131231379);
        }
        Drawable drawable = ResourceUtils.getDrawable(context, iconResId);
        Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // The bounds match the bitmap, so the drawable fills it edge to edge.
        drawable.setBounds(0, 0, size, size);
        // The tint color depends only on dark.
        drawable.setTint(context.getColor(dark ? 2131165525 : 2131165538));
        drawable.draw(new Canvas(createBitmap));
        return createBitmap;
    }
}
