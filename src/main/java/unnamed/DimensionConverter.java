/*
 * Converts density-independent pixels to screen pixels; with density 2.0, 10 dp gives 20 px.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class DimensionConverter {
  
  public static float dipToPx(float value, DisplayMetrics metrics) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics);
  }
}
