/*
 * On each call, looks up the InputMethodManager system service through the context of the host's
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class InputMethodManagerProvider implements Supplier2 {
    public ImeViewHolder host;

    @Override
    public final Object getInputMethodManager() {
        return (InputMethodManager) this.host.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
