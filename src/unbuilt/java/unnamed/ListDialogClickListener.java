/*
 * Dialog click handler that ignores which item index was clicked and passes the list view's
 * current selection to the owner.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.ListView;

public final class ListDialogClickListener implements DialogInterface.OnClickListener {
	public ListDialogHost owner;
	public ListView listView;
	
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.owner.onSelectionConfirmed(ListDialogHost.getSelection(this.listView));
    }

}
