/*
 * On focus loss, parses an EditText as an integer and reports it through the callback when it lies
 * between 1 and a limit read from the model; otherwise it writes the model's default value back
 * into the field. Either way the keyboard is hidden, and gaining focus does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class NumberInputFocusListener implements View.OnFocusChangeListener {
    public EditText editText;
    public PropertyModel model;
    public Callback callback;

    @Override
    public final void onFocusChange(View view, boolean focusing) {
        EditText editText = this.editText;
        PropertyModel propertyModel = this.model;
        Callback callback = this.callback;
        if (!focusing) {
            String obj = editText.getText().toString();
            // Empty text skips parsing and goes straight to the reset.
            if (!obj.isEmpty()) {
                try {
                    int parseInt = Integer.parseInt(obj);
                    // The range is inclusive: with a limit of 5, "5" is reported while "0" and "6"
                    // are reset; text that is not a number or overflows int reaches the reset
                    // through the caught NumberFormatException.
                    if (parseInt >= 1 && parseInt <= propertyModel.e(TypeRegistry2.linkType)) {
                        callback.onResult(Integer.valueOf(parseInt));
                        KeyboardUtil.hideKeyboard(editText);
                        return;
                    }
                } catch (NumberFormatException unused) {
                }
            }
            // Invalid or out-of-range input: restore the current value.
            editText.setText(String.valueOf(propertyModel.e(TypeRegistry2.defaultType)));
            KeyboardUtil.hideKeyboard(editText);
        }
    }
}
