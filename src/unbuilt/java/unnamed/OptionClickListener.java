/*
 * Click listener for one option row. When the clicked option's value differs from the host's
 * selected value, it asks the host to select that position and value; clicking the current
 * selection does nothing.
 */
package unnamed;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public OptionHost owner;
    public OptionItem item;
    public int position;

    @Override
    public final void onClick(View v) {
        OptionHost host = this.owner;
        OptionItem item = this.item;
        int position = this.position;
        String value = item.value;
        if (!value.equals(host.selectedValue)) {
            host.select(position, value);
        }
    }
}
