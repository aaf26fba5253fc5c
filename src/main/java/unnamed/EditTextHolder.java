/*
 * Pairs an EditText with the EditTextWatcher kept as its controller.
 */
package unnamed;

import android.widget.EditText;

public final class EditTextHolder
{
    public EditTextWatcher controller;
    public EditText editText;
}
