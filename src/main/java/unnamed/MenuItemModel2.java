/*
 * Plain data record for an item with a title, summary, icons, intent, shortcut key and flags,
 * ordered by its sortOrder field. resolveIcon prefers an icon taken from a theme attribute over
 * the stored drawable whenever a Context is given.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class MenuItemModel2 implements Comparable {
    public int badgeResId;
    public int sortOrder;
    public CharSequence title;
    public boolean enabled;
    public Drawable drawable;
    public CharSequence summary;
    public int iconResId;
    public int titleResId;
    public Intent intent;
    public boolean checked;
    public byte itemType;
    public Character shortcutKey;
    public int themeAttrId;

    /**
     * Returns the stored drawable when themeAttrId is 0 or context is null. Otherwise it reads the
     * attribute from the context theme and returns null if the attribute resolves to resource id 0
     * or the resource is not found.
     */
    public final Drawable resolveIcon(Context context) {
        if (themeAttrId == 0 || context == null) {
            return drawable;
        }
        try {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{themeAttrId});
            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            Drawable drawable = resourceId == 0 ? null : ResourceUtils.getDrawable(context, resourceId);
            // The TypedArray is recycled once the id has been read, and before returning.
            obtainStyledAttributes.recycle();
            return drawable;
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    @Override
    public final int compareTo(Object other) {
        // Orders by ascending sortOrder: 3 compared with 5 gives -2, so the item with 3 sorts
        // first. A non-MenuItemModel2 argument throws ClassCastException.
        return sortOrder - ((MenuItemModel2) other).sortOrder;
    }
}
