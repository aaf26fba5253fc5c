/*
 * Marks a search flag and publishes the query as the user types. Only onTextChanged acts: trimmed
 * non-empty text sets the flag at position, checks the box and submits a QueryState. Blank text
 * changes nothing, so the flag is not cleared here.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;

public final class SearchTextWatcher4 implements TextWatcher {
	public FlagState owner;
	public int position;
	public CheckBox checkBox;

	@Override
	public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

	@Override
	public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
		FlagState state = this.owner;
		String query = sequence.toString().trim();
		if (!TextUtils.isEmpty(query)) {
			state.flags[this.position] = true;
			this.checkBox.setChecked(true);
			state.query = query;
			state.listener.submit(new QueryState(query, state.flags));
		}
	}

	@Override
	public final void afterTextChanged(Editable editable) {}
}
