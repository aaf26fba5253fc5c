/*
 * Resolves styled attribute values from a TypedArray into color state lists, drawables and pixel
 * sizes, and prefers a referenced resource when one exists. The color and drawable helpers share
 * one pattern. If the index holds a nonzero resource id, they load it through a helper and return
 * it when it is non-null. Otherwise they fall back to the TypedArray's own getter. The dimension
 * helper follows a theme attribute reference one level, and a separate check reports whether the
 * font scale is large.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public abstract class AttrResolver {
    public static ColorStateList resolveColorStateList(Context context, StyledAttributes styledAttributes, int index) {
        TypedArray a = styledAttributes.typedArray;
        if (a.hasValue(index)) {
            // A resource id of 0 means the value is not a resource reference, so the helper load
            // is skipped.
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList(context, resId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // Reached when there is no value, no resource id, or the helper returned null.
        return styledAttributes.getColorStateList(index);
    }

    public static ColorStateList resolveColorStateListFromArray(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList(context, resId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return a.getColorStateList(index);
    }

    public static int resolveDimensionPixelSize(Context context, TypedArray a, int index, int defValue) {
        TypedValue value = new TypedValue();
        // TYPE_ATTRIBUTE means the value points to a theme attribute whose id is in value.data, so
        // the theme is queried for that attribute instead of reading the array directly.
        if (a.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int result = ta.getDimensionPixelSize(0, defValue);
            // Only the temporary array made here is recycled; the caller's array is left for the
            // caller to recycle.
            ta.recycle();
            return result;
        } else {
            return a.getDimensionPixelSize(index, defValue);
        }
    }

    public static Drawable resolveDrawable(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                Drawable d = ResourceUtils.getDrawable(context, resId);
                if (d != null) {
                    return d;
                }
            }
        }
        return a.getDrawable(index);
    }

    public static boolean isLargeFontScale(Context context) {
        // A scale of 1.3 or more counts as large, so 1.3 gives true and 1.15 gives false.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
