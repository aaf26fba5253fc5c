/*
 * Returns the float stored under a resource id.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public abstract class ResourceUtils2 {
    public static float getFloatValue(Resources resources, int resId) {
        TypedValue value = new TypedValue();
        // Passing true resolves references, so a resource that points to another one yields the
        // final value.
        resources.getValue(resId, value, true);
        return value.getFloat();
    }
}
