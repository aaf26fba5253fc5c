/*
 * Clears listSelectionHidden on the owner's drop-down list whenever an item at a position other
 * than -1 is selected; nothing happens when the list is null or nothing is selected.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public DropdownPopup owner;

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        if (position != -1) {
            PopupListView dropDownList = this.owner.dropDownList;
            if (dropDownList != null) {
                dropDownList.listSelectionHidden = false;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
