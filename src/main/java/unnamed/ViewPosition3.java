/*
 * Mutable holder that pairs a view with an x and a y coordinate.
 */
package unnamed;

import android.view.View;

public final class ViewPosition3 {
    public float x = 0.0f;
    public float y = 0.0f;
    public View view = null;
}
