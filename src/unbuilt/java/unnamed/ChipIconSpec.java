/*
 * Describes a chip icon that comes from a bitmap, a drawable, or a resource id with an optional
 * tint, and builds a Drawable from it when asked. createDrawable checks the bitmap first, then the
 * resource id, then the stored drawable. A tint value of 0 means no tint. equals compares tint and
 * resource id by value, and bitmap and drawable by identity.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

public class ChipIconSpec {
    public Integer resId;
    public Bitmap bitmap;
    public Drawable drawable;
    public Runnable action;
    public int tintRes;
    public boolean enabled = false;

    public ChipIconSpec(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A bitmap icon starts untinted. A later nonzero tintRes is applied as a color state list.
        this.tintRes = 0;
    }

    public ChipIconSpec(Drawable drawable) {
        this.drawable = drawable;
    }

    public ChipIconSpec(int resId, int tintRes) {
        this.resId = resId;
        this.tintRes = tintRes;
    }

    public Drawable createDrawable(Context context) {
        Drawable drawable;
        int tintRes = this.tintRes;
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            drawable = new BitmapDrawable(context.getResources(), bitmap);
            if (tintRes != 0) {
                drawable.setTintList(context.getColorStateList(tintRes));
            }
        } else {
            Integer resId = this.resId;
            if (resId != null) {
                // A resource with no tint is loaded as is. With a tint it goes through
                // TintedDrawables.
                if (tintRes == 0) {
                    drawable = ResourceUtils.getDrawable(context, resId);
                } else {
                    drawable = TintedDrawables.getTintedDrawable(context, resId, tintRes);
                }
            } else {
                // The stored drawable is returned without any tint, and the result is null when no
                // source was set.
                drawable = this.drawable;
                if (drawable == null) {
                    drawable = null;
                }
            }
        }
        return drawable;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        label37: {
            if (other instanceof ChipIconSpec) {
                ChipIconSpec that = (ChipIconSpec)other;
                // action and enabled play no part in equality, so two specs with different actions
                // can be equal.
                if (this.tintRes == that.tintRes
                        && Objects.equals(this.resId, that.resId)
                        && this.bitmap == that.bitmap
                        && this.drawable == that.drawable) {
                    result = true;
                    break label37;
                }
            }

            result = false;
        }

        return result;
    }
}
