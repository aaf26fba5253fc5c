/*
 * Wraps a view in ViewBinder2, adding nothing beyond the constructor.
 */
package unnamed;

import android.view.View;

public final class SimpleViewHolder extends ViewBinder2 {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
