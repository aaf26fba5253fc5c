/*
 * Turns every click into a call to the target tinter's handleSelection with null, ignoring which
 * view was clicked.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements android.view.View.OnClickListener {
    /**
     * Must be set before the first click, or onClick fails with a NullPointerException.
     */
    public ActionButtonTinter target;

    @Override
    public final void onClick(View view) {
        target.handleSelection(null);
    }
}
