package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

public abstract class ThemeAttrs {
    
/**
 * Returns the resource id that the activity animation style assigns to the given attribute,
 * or -1 if it has none.
 */
    public static int getResourceIdFromAttr(Context context, int attr) {
        TypedArray array = null;
        int resourceId = -1;
        // Reads from the platform Animation_Activity style, not the context theme. The array is
        // recycled before returning.
        array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[] {attr});
        resourceId = array.getResourceId(0, -1);
        array.recycle();
        return resourceId;
    }
}
