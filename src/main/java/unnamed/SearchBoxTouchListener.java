package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;

/**
 * On each ACTION_UP, a lift inside a rectangle at the view's top-left corner clicks the check box.
 * Any other lift focuses the search field and opens the soft keyboard. Other actions are ignored.
 */
public final class SearchBoxTouchListener implements View.OnTouchListener {
   public CheckBox checkBox;
   public View clearView;
   public EditText searchEditText;

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      CheckBox box = this.checkBox;
      View clear = this.clearView;
      EditText editText = this.searchEditText;
      if (event.getAction() == MotionEvent.ACTION_UP) {
         // The rectangle is as wide as the check box and as tall as the clear view, in coordinates
         // relative to the touched view. With both sizes 48, a lift at x 10, y 5 clicks the box.
         if (event.getX() >= 0.0F && event.getX() < (float)box.getWidth() && event.getY() >= 0.0F && event.getY() < (float)clear.getHeight()) {
            box.performClick();
         } else {
            editText.requestFocus();
            ((InputMethodManager)editText.getContext().getSystemService("input_method")).showSoftInput(editText, 0);
         }
      }

      // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
      return false;
   }
}
