/*
 * Reacts to focus on an EditText row. Gaining focus marks the row's position in the
 * SelectionHolder's shared selected array, checks its CheckBox, switches the hint colour and
 * reports the new selection to the holder's listener; losing focus only switches the hint colour
 * back.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

public final class HintColorFocusListener implements View.OnFocusChangeListener {

    public int position;

    public CheckBox checkBox;

    public SelectionHolder holder;

    public EditText editText;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SelectionHolder selectionHolder = holder;
        int position = this.position;
        CheckBox checkBox = this.checkBox;
        EditText editText = this.editText;
        if (hasFocus) {
            boolean[] selected = selectionHolder.selected;
            selected[position] = true;
            checkBox.setChecked(true);
            editText.setHintTextColor(selectionHolder.getContext().getColor(2131168721));
            // The listener receives the holder's id together with its selected array.
            BooleanFlagHolder flagSelectionHolder = new BooleanFlagHolder(selectionHolder.id, selectionHolder.selected);
            selectionHolder.listener.onSelectionChanged(flagSelectionHolder);
        } else {
            editText.setHintTextColor(selectionHolder.getContext().getColor(2131168722));
        }
    }
}
