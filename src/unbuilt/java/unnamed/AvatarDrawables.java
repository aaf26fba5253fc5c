/*
 * Builds avatar images from resources. Two factories make CircleDrawableBuilder settings, one
 * sized for tab-grid cards and one for small avatars. The other methods turn an optional bitmap
 * into a square Drawable, falling back to the builder's loadBitmap output or to a favicon when no
 * bitmap is given. Callers pick a params factory, then pass its builder and a pixel size to
 * createAvatarDrawable or createTintedAvatarDrawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.chromium.url.GURL;

public abstract class AvatarDrawables {
    public static CircleDrawableBuilder createAvatarParams(Context context) {
        Resources resources = context.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.tab_grid_card_avatar_size);
        // Half of the card avatar size goes in as the third constructor argument; for example, a
        // 48 px size gives 24.
        int i = dimensionPixelSize / 2;
        int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.tab_grid_card_avatar_border);
        return new CircleDrawableBuilder(dimensionPixelSize, dimensionPixelSize, i, context.getColor(R.color.default_text_color_baseline), dimensionPixelSize2);
    }

    public static Bitmap createDefaultAvatarBitmap(Context context, int i, Integer num) {
        Bitmap createBitmap = Bitmap.createBitmap(context.getResources().getDisplayMetrics(), i, i, Bitmap.Config.ARGB_8888);
        Drawable defaultAvatar = AvatarGenerator.getDefaultAvatar(context, 2131297293);
        defaultAvatar.setBounds(0, 0, i, i);
        Canvas canvas = new Canvas(createBitmap);
        // The color fill must come before the avatar is drawn, because drawColor covers the whole
        // canvas; with null, the new ARGB_8888 bitmap stays transparent behind the avatar.
        if (num != null) {
            canvas.drawColor(num.intValue());
        }
        defaultAvatar.draw(canvas);
        return createBitmap;
    }

    public static CircleDrawableBuilder createSmallAvatarParams(Context context) {
        Resources resources = context.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.small_avatar_size);
        // Unlike createAvatarParams, the third argument here is a separate border-offset
        // dimension, not half the size.
        int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.small_avatar_border_width_offset);
        int dimensionPixelSize3 = resources.getDimensionPixelSize(R.dimen.small_avatar_border_width);
        return new CircleDrawableBuilder(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize2, context.getColor(R.color.default_text_color_baseline), dimensionPixelSize3);
    }

    public static Drawable createAvatarDrawable(Bitmap bitmap, GURL gurl, CircleDrawableBuilder circleDrawableBuilder, FaviconCache2 faviconCache2, Context context, int i) {
        Drawable drawable;
        // With no URL, the favicon cache is asked with that null URL, and the bitmap and size are
        // not used.
        if (gurl == null) {
            return faviconCache2.getIconDrawable(context, gurl);
        }
        Resources resources = context.getResources();
        // A provided bitmap is scaled to i by i with filtering and wrapped by DimensionUtils with
        // the small-avatar border offset; otherwise the builder renders one from the URL, which is
        // scaled the same way.
        if (bitmap == null) {
            Bitmap loadBitmap = circleDrawableBuilder.loadBitmap(gurl.k(), false);
            drawable = new BitmapDrawable(resources, Bitmap.createScaledBitmap(loadBitmap, i, i, true));
        } else {
            drawable = DimensionUtils.createDrawable(resources, Bitmap.createScaledBitmap(bitmap, i, i, true), resources.getDimensionPixelSize(R.dimen.small_avatar_border_width_offset));
        }
        return drawable;
    }

    public static Drawable createTintedAvatarDrawable(Bitmap bitmap, String str, int color, CircleDrawableBuilder circleDrawableBuilder, Resources resources, int size) {
        Drawable drawable;
        if (bitmap == null) {
            // Setting the color changes the shared builder's paint, so the color stays in effect
            // for later loadBitmap calls on the same builder; this branch also leaves the rendered
            // bitmap at whatever size loadBitmap produces and does not use size.
            circleDrawableBuilder.paint.setColor(color);
            drawable = new BitmapDrawable(resources, circleDrawableBuilder.loadBitmap(str, false));
        } else {
            drawable = DimensionUtils.createDrawable(resources, Bitmap.createScaledBitmap(bitmap, size, size, false), resources.getDimensionPixelSize(R.dimen.small_avatar_border_width_offset));
        }
        return drawable;
    }
}
