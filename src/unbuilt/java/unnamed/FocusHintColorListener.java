/*
 * Changes an EditText's hint color when focus changes. On gaining focus, it also reports the
 * choice at index to the owning row's listener.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

public final class FocusHintColorListener implements View.OnFocusChangeListener {
    public ChoiceItemList items;
    public ChoiceRowLayout owner;
    public int index;
    public EditText editText;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        List itemList = items;
        ChoiceRowLayout fullChoiceRowLayout = owner;
        TextView textView = editText;
        int i = index;

        if (hasFocus) {
            textView.setHintTextColor(fullChoiceRowLayout.getContext()
                    .getColor(2131168721));
            // The message carries the text of the choice at index, which must lie within items or
            // get throws.
            AvocadoMessage avocado = new AvocadoMessage(3, ((Choice) itemList
                    .get(i)).text, "");
            fullChoiceRowLayout.listener.onTextSelected(avocado);
        } else {
            textView.setHintTextColor(fullChoiceRowLayout.getContext()
                    .getColor(2131168722));
        }
    }
}
