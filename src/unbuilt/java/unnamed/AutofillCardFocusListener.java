/*
 * Focus listener bound to an AutofillLocalCardEditor, with its reaction picked by a mode byte
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.autofill.settings.AutofillLocalCardEditor;

public final class AutofillCardFocusListener implements View.OnFocusChangeListener {

    /**
     * Zero forwards every focus change to editor.k1; any other value acts only on gaining focus,
     * updating ToolbarSizing with editor.n1.
     */
    public final byte mode;
    /**
     * Must be set before the first focus event, since it is used without a null check.
     */
    public AutofillLocalCardEditor editor;

    public AutofillCardFocusListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AutofillLocalCardEditor editor = this.editor;
        if (mode != 0) {
            if (hasFocus) {
                ToolbarSizing.INSTANCE.update(editor.n1);
            }
        } else {
            editor.k1.setFocused(hasFocus);
        }
    }
}
