/*
 * Routes a view click to one of several actions, chosen by a type byte fixed at construction. Each
 * action runs against an untyped target that must be assigned before the first click. For types 0
 * to 3 the target is cast to SettingsFragment, and for any other type it is cast to DialogOwner. A
 * target of the wrong class fails with ClassCastException when clicked.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

public final class ActionClickListener4 implements View.OnClickListener {
	/**
	 * Left null by the constructor, so whoever creates the listener must assign it before the view
	 * can be clicked.
	 */
	public Object target;
	public final byte type;

	public ActionClickListener4(byte b) {
		this.type = b;
	}

	@Override
	public final void onClick(View view) {
		int abandonVisibility = View.VISIBLE;
		byte b = this.type;
		Object obj = this.target;
		switch (b) {
			// Type 0 closes the panel only when the fragment is dismissible, while type 1 closes
			// it unconditionally.
			case 0:
				SettingsFragment settingsFragment = (SettingsFragment) obj;
				if (settingsFragment.dismissible) {
					settingsFragment.closePanel();
				}
				return;
			case 1:
				((SettingsFragment) obj).closePanel();
				return;
			case 2:
				((SettingsFragment) obj).submit();
				return;
			// Type 3 clears the species input box and does nothing at all if the box is already
			// empty.
			case 3:
				SettingsFragment settingsFragment2 = (SettingsFragment) obj;
				EditText editText = (EditText) settingsFragment2
						.findView(R.id.species_input_edittext);
				if (editText.getText().toString().isEmpty()) {
					return;
				}
				// Only while the mode is active and equal to 2 does the click switch to mode 1,
				// show the done button and log the event.
				if (settingsFragment2.modeActive
						&& settingsFragment2.mode == 2) {
					settingsFragment2.setMode(1);
					settingsFragment2.findView(R.id.switch_done_button)
							.setVisibility(View.VISIBLE);
					if (!settingsFragment2.modeActive) {
						settingsFragment2.updateState(false);
					}
					settingsFragment2.getResultController().log(-1, 1,
							"enter_result_settings");
				}
				// The field is cleared first, so the emptiness check below normally hides the
				// abandon button.
				editText.setText("");
				if (TextUtils.isEmpty(
						editText.getText().toString())) {
					abandonVisibility = View.INVISIBLE;
				}
				settingsFragment2.findView(R.id.species_input_abandon_button)
						.setVisibility(abandonVisibility);
				// An empty entry list shows a message in place of the list, and otherwise the list
				// is refreshed.
				if (settingsFragment2.getEntries().isEmpty()) {
					settingsFragment2.showMessage(
							2131298329,
							false,
							Colors.DEFAULT);
				} else {
					settingsFragment2.refresh(false);
				}
				// Focus and keyboard are restored so the user can type the next entry straight
				// away.
				editText.requestFocus();
				KeyboardUtil.showKeyboard(editText);
				return;
			// Every type value other than 0 to 3, including negatives, dismisses the dialog of a
			// DialogOwner target.
			default:
				((DialogOwner) obj).dialog.dismiss();
				return;
		}
	}
}
