/*
 * After each edit, passes non-empty text to the search box's autocompleter and then notifies its
 * listener; empty text or a null listener skips both.
 */
package unnamed;

import android.text.Editable;

public final class SearchTextWatcher5 implements TextWatcherApi {
  public SearchBox owner;

  @Override
  public final void afterTextChanged(Editable editable) {
      SearchBox box = this.owner;
      if (editable.length() == 0) {
          return;
      } else if (box.listener == null) {
          return;
      } else {
          box.autocompleter.update(editable.toString(), false, 0, 3);
          box.listener.onChanged();
      }
    }
}
