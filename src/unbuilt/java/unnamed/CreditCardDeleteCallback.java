/*
 * Dialog result callback for a credit card editor. When the dialog result is 1, it calls the
 * editor's Y1 and then passes the editor to c on the settings navigation it gets from M1; any
 * other result does nothing.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.autofill.settings.AutofillCreditCardEditor;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public final class CreditCardDeleteCallback implements Callback {
    public AutofillCreditCardEditor editor;

    @Override
    public void onResult(Object _dialogResult) {
        AutofillCreditCardEditor editor = this.editor;
        // Unboxing throws NullPointerException if the result is null.
        int dialogResult = (Integer) _dialogResult;
        if (dialogResult == 1) {
            editor.Y1();
            SettingsNavigationFactory.a(editor.M1()).c(editor);
        }
    }
}
