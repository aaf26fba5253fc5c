/*
 * Callback that receives a Boolean and uses it for a checkbox update and a stored preference.
 */
package unnamed;

import android.widget.CompoundButton;

import org.chromium.base.Callback;

public final class CheckedChangeCallback implements Callback {
   public BookmarkEditorHost owner;
   public CompoundButton checkBox;

   @Override
   public final void onResult(Object result) {
      BookmarkEditorHost owner = this.owner;
      CompoundButton checkBox = this.checkBox;
      Boolean enabled = (Boolean) result;
      // The displayed state needs both the incoming value and the box being checked: true with an
      // unchecked box gives false. A null result throws when unboxed.
      owner.updateChecked(enabled && checkBox.isChecked());
      boolean enabledValue = enabled;
      // The raw incoming value is stored, not the combined one, so the example above stores true.
      owner.prefs.setBoolean(PrefKeys.CHECKBOX_PREF, enabledValue);
   }
}
