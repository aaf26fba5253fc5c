/*
 * Copies every check change of a compound button into the owner's checked field, so the owner can
 * read the latest state without querying the view.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public CheckStateHolder owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.owner.checked = isChecked;
    }
}
