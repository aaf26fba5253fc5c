/*
 * A mutable holder for one Android View reference, which may be null.
 */
package unnamed;

import android.view.View;

public final class ViewRef {
    public View view;
}
