/*
 * View that reports itself as a text editor and hands input connection creation to an attached IME
 * adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import org.chromium.content.browser.input.ImeAdapterImpl;

public final class ImeInputView extends View {
    public ImeAdapterImpl imeAdapter;

    @Override // android.view.View
    public final boolean onCheckIsTextEditor() {
        return true;
    }

    @Override // android.view.View
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        ImeAdapterImpl imeAdapterImpl = this.imeAdapter;
        // Without an adapter it returns null, so the keyboard gets no input connection from this
        // view; with one, the result is whatever imeAdapter.t returns.
        if (imeAdapterImpl != null) {
            return imeAdapterImpl.t(editorInfo);
        }
        return null;
    }

    public ImeInputView(Context context) {
        super(context);
    }
}
