/*
 * After each edit, strips all whitespace from the typed card number and passes it through N.OOZ.
 * It then calls p on the editor's TextInputLayout with the invalid-format message when that result
 * is empty, or with null otherwise.
 */
package unnamed;

import J.N;

import android.text.Editable;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

import org.chromium.chrome.browser.autofill.settings.AutofillLocalCardEditor;

/**
 * A TextWatcher that filters out any whitespace before validating the card number.
 */
public final class CardNumberTextWatcher implements TextWatcherApi {
    public AutofillLocalCardEditor editor;

    @Override
    public final void afterTextChanged(Editable s) {
        // Nothing is checked while this call on the layout returns null.
        if (editor.m1.i() == null) return;

        // The pattern removes every whitespace run anywhere, so "4111 1111" becomes "41111111"
        // before the check.
        String number = s.toString().replaceAll("\\s+", "");
        String cardNumber = (String) N.OOZ(0, number, true);
        TextInputLayout m1 = editor.m1;
        // TextUtils.isEmpty counts both null and "" as empty, so either result selects the error
        // message.
        if (TextUtils.isEmpty(cardNumber)) {
            m1.p(
                    editor.Z0.getString(R.string.autofill_credit_card_editor_number_invalid_format));
        } else {
            m1.p(null);
        }
    }
}
