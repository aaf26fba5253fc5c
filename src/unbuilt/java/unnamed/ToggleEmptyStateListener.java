/*
 * Disables the dialog's positive button whenever no sync data type remains checked.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ToggleEmptyStateListener implements CompoundButton.OnCheckedChangeListener {
    public SyncDataTypeSwitches holder;
	
	/**
	 * Ignores which button changed and recomputes from all the checked types.
	 */
	@Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SyncDataTypeSwitches holder = this.holder;
        holder.model.o(DialogKeys.positiveButtonDisabled, holder.checkedTypes().isEmpty());
    }
}
