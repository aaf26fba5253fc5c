/*
 * Inserts a slash into card expiry text as it is typed and passes complete five-character text to
 * the editor.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import org.chromium.chrome.browser.autofill.settings.AutofillLocalCardEditor;

public final class CardExpiryTextWatcher implements TextWatcherApi {
    public AutofillLocalCardEditor editor;

    @Override
    public void afterTextChanged(Editable s) {
        // If there is no slash and more than two characters, one is inserted after the second, so
        // "123" becomes "12/3".
        if (TextUtils.indexOf(s, "/") < 0) {
            if (s.length() > 2) {
                s.insert(2, "/");
            }
        }
        // Only text of exactly five characters, such as "12/34", reaches editor.f2.
        if (s.length() == 5) {
            editor.f2(s.toString());
        }
    }
}
