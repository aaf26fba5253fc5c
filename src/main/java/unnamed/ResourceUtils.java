package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class ResourceUtils {
    /** The drawable of a resource id, in the context's theme. */
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
