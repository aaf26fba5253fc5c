/*
 * Groups a card number with spaces as it is typed: all spaces are stripped, then they are
 * reinserted at card-type breakpoints. A user-typed space or dash turns grouping off, and so does
 * text longer than 16 characters. isEditing keeps the watcher from reacting to its own edits.
 */
package unnamed;

import J.N;

import android.text.Editable;
import android.text.TextUtils;

public final class CardNumberFormatter implements TextWatcherApi {
  public boolean formatterEnabled;
  public boolean isEditing;
  public boolean exceededMax;

  /**
   * Breakpoints are applied in ascending order to text that already has the earlier spaces
   * inserted. So 16 digits with {4, 9, 14} give 4-4-4-4 (length 19), and 15 amex digits with {4,
   * 11} give 4-6-5. Exactly 4 digits get no space, because the length must exceed the breakpoint.
   */
  public static void applyGrouping(Editable s) {
    // Issuer name for the digits entered so far.
    String cardType = (String) N.OOZ(0, s.toString(), false);
    int breakpoints[];

    // Positions of the group separators for each grouping.
    if (cardType.equals("amex")) {
        breakpoints = new int[]{4, 11};
    } else {
        breakpoints = new int[]{4, 9, 14};
    }

    for (int i = 0; i < breakpoints.length; i++) {
        int breakPoint = breakpoints[i];
        if (s.length() > breakPoint) {
            s.insert(breakPoint, " ");
        }
    }
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    if (isEditing || !formatterEnabled || count <= 0) {
        return;
    }
    int end = start + count;
    // A typed separator turns automatic grouping off until the field is emptied.
    if (TextUtils.indexOf(s, " ", start, end) != -1 || TextUtils.indexOf(s, "-", start, end) != -1) {
        formatterEnabled = false;
    }
  }

  @Override
  public final void afterTextChanged(Editable s) {
      if (isEditing) {
          return;
      }
      isEditing = true;
      if (formatterEnabled) {
          int index = TextUtils.indexOf(s, " ");
          while (index >= 0) {
              int next = index + 1;
              s.delete(index, next);
              index = TextUtils.indexOf(s, " ", next);
          }
          // Past 16 characters the text is left ungrouped, and exceededMax records why. Shrinking
          // back to 16 or fewer then regroups through the branch below.
          if (s.length() > 16) {
              exceededMax = true;
              formatterEnabled = false;
          } else {
              applyGrouping(s);
          }
      } else {
          if (exceededMax && s.length() <= 16) {
              exceededMax = false;
              formatterEnabled = true;
              applyGrouping(s);
          }
      }
      // An empty field always re-enables grouping, which also ends a manual-separator opt-out.
      if (s.length() == 0) {
        formatterEnabled = true;
      }
      isEditing = false;
  }
}
