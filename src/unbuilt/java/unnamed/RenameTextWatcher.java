/*
 * After each text change, writes into the host model under descriptorR whether the dialog view's
 * a() result is empty. Nothing happens while the view's W callback is null.
 */
package unnamed;

import android.text.Editable;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.download.home.rename.RenameDialogCustomView;

public final class RenameTextWatcher implements TextWatcherApi {
    public RenameDialogCustomView dialogView;

    @Override
    public final void afterTextChanged(Editable editable) {
        RenameDialogCustomView renameDialogCustomView = this.dialogView;
        Callback callback = renameDialogCustomView.W;
        if (callback != null) {
            ((BooleanPropertyCallback) callback).host.model.o(FieldDescriptors.descriptorR, renameDialogCustomView.a().isEmpty());
        }
    }
}
