/*
 * Text watcher that acts only after a change: afterTextChanged queries the attached EditText's
 * edit-mode state and discards the answer.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EditTextWatcher implements TextWatcher {
   /**
    * Must be set before any edit arrives, because afterTextChanged dereferences it without a null
    * check.
    */
   public EditText editText;
   public boolean isUpdating;

   @Override
   public final void afterTextChanged(Editable editable) {
      this.editText.isInEditMode();
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
