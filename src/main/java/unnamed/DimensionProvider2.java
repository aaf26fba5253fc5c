/*
 * Declares one callback that computes a float dimension from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface DimensionProvider2 {
    float getDimension(Context context);
}
