/*
 * Click listener that makes the parent coordinator's selection controller exit selection mode.
 */
package unnamed;

import android.view.View;

public final class DismissOnClickListener2 implements View.OnClickListener {
    public TabMultiSelectCoordinator parent;
    @Override
    public final void onClick(View view) { this.parent.selectionController.exitSelectionMode(); }
}
