package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.chromium.url.GURL;

/**
 * Caches one tinted bitmap per URL kind and tint: default or special, dark or light, plus one
 * restricted special variant.
 */
public final class FaviconCache2 {
    public int iconSize;
    public Bitmap defaultBitmapDark;
    public Bitmap specialBitmapLight;
    public Bitmap defaultBitmapLight;
    public Bitmap specialBitmapDark;
    public Bitmap specialBitmapRestricted;

    /**
     * -1 means the size comes from a dimension resource.
     */
    public FaviconCache2() {
        iconSize = -1;
    }

    public FaviconCache2(int i) {
        iconSize = i;
    }

    public final BitmapDrawable getIconDrawable(Context context, GURL gurl) {
        return new BitmapDrawable(context.getResources(), getIconBitmap(context, gurl, true, false));
    }

    /**
     * z picks the dark tint. z2 only matters for restricted special URLs, and their cached bitmap
     * then ignores z.
     */
    public final Bitmap getIconBitmap(Context context, GURL gurl, boolean z, boolean z2) {
        boolean i = UrlPatterns.isSpecial(gurl);
        boolean l = i && UrlPatterns.isRestricted(gurl);
        // Each kind of URL and tint has its own cached bitmap.
        Bitmap bitmap;
        // The restricted check comes first, so a restricted special URL with z2 never uses the
        // plain special slots.
        if (l && z2) {
            bitmap = specialBitmapRestricted;
        } else if (!i) {
            if (z) {
                bitmap = defaultBitmapDark;
            } else {
                bitmap = defaultBitmapLight;
            }
        } else if (z) {
            bitmap = specialBitmapDark;
        } else {
            bitmap = specialBitmapLight;
        }
        // Built lazily on first request and stored in the same slot chosen above.
        if (bitmap == null) {
            bitmap = createIconBitmap(context, UrlPatterns.specialSchemes.contains(gurl.j()) ? z2 && UrlPatterns.isRestricted(gurl) ? 2131297656 : 2131296738 : 2131297292, z);
            if (l && z2) {
                specialBitmapRestricted = bitmap;
            } else if (!i) {
                if (z) {
                    defaultBitmapDark = bitmap;
                } else {
                    defaultBitmapLight = bitmap;
                }
            } else if (z) {
                specialBitmapDark = bitmap;
            } else {
                specialBitmapLight = bitmap;
            }
        }
        return bitmap;
    }

    /**
     * Draws the drawable tinted into a square ARGB_8888 bitmap, for example 48×48 when the size is
     * 48.
     */
    public final Bitmap createIconBitmap(Context context, int i, boolean z) {
        int i2 = this.iconSize;
        // A negative size is not cached, so the resource is read again on every call.
        if (i2 < 0) {
            i2 = context.getResources().getDimensionPixelSize(2131231379);
        }
        Drawable drawable = ResourceUtils.getDrawable(context, i);
        Bitmap createBitmap = Bitmap.createBitmap(i2, i2, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, i2, i2);
        drawable.setTint(context.getColor(z ? 2131165525 : 2131165538));
        drawable.draw(new Canvas(createBitmap));
        return createBitmap;
    }
}
