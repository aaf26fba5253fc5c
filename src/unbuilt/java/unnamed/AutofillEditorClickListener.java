/*
 * Handles clicks in an autofill editor by asking settings navigation to act on that editor, either
 * always or only when the editor's c2() check passes, as chosen by a mode byte.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.autofill.AutofillEditorBase;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public final class AutofillEditorClickListener implements View.OnClickListener {
    public final byte mode;
    public AutofillEditorBase editor;

    public AutofillEditorClickListener(byte b) {
        mode = b;
    }

    @Override
    public final void onClick(View v) {
        AutofillEditorBase autofillEditorBase = editor;
        // Mode 0 always navigates; any other mode navigates only if c2() returns true.
        switch (mode) {
            case 0:
                SettingsNavigationFactory.a(autofillEditorBase.M1()).c(autofillEditorBase);
                return;
            default:
                if (autofillEditorBase.c2()) {
                    SettingsNavigationFactory.a(autofillEditorBase.M1()).c(autofillEditorBase);
                    return;
                }
                return;
        }
    }
}
