/*
 * Mutable holder for a single View reference that callers set and read directly.
 */
package unnamed;

import android.view.View;

public final class ViewHolder11 {
    public View view;
}
