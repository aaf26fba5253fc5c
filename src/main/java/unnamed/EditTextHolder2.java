/*
 * Mutable holder carrying a single AppCompatEditText reference, which stays null until assigned.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextHolder2 {
    public AppCompatEditText editText;
}
