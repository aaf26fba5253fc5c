/*
 * Builds icon drawables in one of six ways selected by the style byte. The width, height and inset
 * fields are read at call time, so they must be set before createDrawable. Styles 0 and 1 through
 * 4 have their own branches, and every other value falls through to a default layered icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class IconDrawableFactory implements IconFactory {
    public int width;
    public int height;
    public int inset;
    public final byte style;

    public IconDrawableFactory(byte style) {
        this.style = style;
    }

    @Override
    public final IconDrawables createDrawable(Context context) {
        // Styles 1, 3 and 4 take a drawable resource, render it to a bitmap at the given width and
        // build a state drawable with codes 9, 11 and 12. Style 2 uses a decoded bitmap with code
        // 10. Style 0 and the default wrap one layered icon as both drawables, with codes 8 and 7.
        IconDrawables result;
        byte style = this.style;
        if (style != 0) {
            if (style != 1) {
                if (style != 2) {
                    if (style != 3) {
                        if (style != 4) {
                            int width = this.width;
                            int height = this.height;
                            int inset = this.inset;
                            Drawable drawable = ResourceUtils.getDrawable(context, 2131297292);
                            LayerDrawable layered = IconUtils.createLayeredIcon(context, IconUtils.drawToBitmap(width, drawable), width, height, inset);
                            result = new IconDrawables(layered, layered, 7);
                        } else {
                            int width = this.width;
                            int height = this.height;
                            int inset = this.inset;
                            Drawable drawable = ResourceUtils.getDrawable(context, 2131297313);
                            // Inset is passed for both inset parameters.
                            result = IconUtils.createStateDrawable(context, IconUtils.drawToBitmap(width, drawable), width, height, inset, inset, 12);
                        }
                    } else {
                        int width = this.width;
                        int height = this.height;
                        int inset = this.inset;
                        Drawable drawable = ResourceUtils.getDrawable(context, 2131297292);
                        result = IconUtils.createStateDrawable(context, IconUtils.drawToBitmap(width, drawable), width, height, inset, inset, 11);
                    }
                } else {
                    int width = this.width;
                    int height = this.height;
                    int inset = this.inset;
                    // This style decodes the resource straight to a bitmap and skips drawToBitmap,
                    // so the bitmap is not first rendered at the given width; style 0 loads the
                    // same resource id as a drawable instead.
                    Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), 2131296738);
                    result = IconUtils.createStateDrawable(context, decodeResource, width, height, inset, inset, 10);
                }
            } else {
                int width = this.width;
                int height = this.height;
                int inset = this.inset;
                // Styles 1, 3 and the default branch all use the same drawable resource id.
                Drawable drawable = ResourceUtils.getDrawable(context, 2131297292);
                result = IconUtils.createStateDrawable(context, IconUtils.drawToBitmap(width, drawable), width, height, inset, inset, 9);
            }
        } else {
            int width = this.width;
            int height = this.height;
            int inset = this.inset;
            Drawable drawable = ResourceUtils.getDrawable(context, 2131296738);
            LayerDrawable layered = IconUtils.createLayeredIcon(context, IconUtils.drawToBitmap(width, drawable), width, height, inset);
            result = new IconDrawables(layered, layered, 8);
        }
        return result;
    }
}
