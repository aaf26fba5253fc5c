/*
 * Mutable holder that pairs a view with its x and y offsets.
 */
package unnamed;

import android.view.View;

public final class ViewPosition {
    public View view;
    public int offsetX;
    public int offsetY;
}
