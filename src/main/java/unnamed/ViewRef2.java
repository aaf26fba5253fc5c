/*
 * Mutable holder for a single View reference that code can share and reassign.
 */
package unnamed;

import android.view.View;

public final class ViewRef2 {
    public View view;
}
