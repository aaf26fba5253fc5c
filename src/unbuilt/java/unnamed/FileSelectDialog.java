/*
 * Dialog that, once allowed to close, tears down its host picker: it cancels the host's async
 * task, unbinds and drops the service binding, and nulls host.pickerDialog and
 * SelectFileDialog.k0.
 */
package unnamed;

import android.content.Context;

import org.chromium.ui.base.SelectFileDialog;

public final class FileSelectDialog extends ClickTargetImpl implements DialogListener {

    public PhotoPickerLayout host;
    public SelectFileParams params;
    public boolean confirmed;

    @Override
    public final void confirm() {
        // Set first so that the dismiss below passes its requiresConfirmation check.
        this.confirmed = true;
        dismiss();
    }

    @Override
    public final void dismiss() {
        boolean z = this.confirmed;
        SelectFileParams selectFileParams = this.params;
        // With requiresConfirmation set, any dismiss before confirm is a no-op, so nothing is torn
        // down.
        if (selectFileParams.requiresConfirmation && !z) {
            return;
        }
        super.dismiss();
        PhotoPickerLayout photoPickerLayout = this.host;
        AsyncTaskBase asyncTaskHelper = photoPickerLayout.animator;
        if (asyncTaskHelper != null) {
            asyncTaskHelper.cancel(true);
            photoPickerLayout.animator = null;
        }
        ServiceBinding serviceBinding = photoPickerLayout.selectionModel;
        if (serviceBinding != null) {
            if (serviceBinding.bound) {
                serviceBinding.context.unbindService(serviceBinding.connection);
            }
            serviceBinding.bound = false;
            photoPickerLayout.selectionModel = null;
        }
        photoPickerLayout.pickerDialog = null;
        SelectFileDialog.k0 = null;
    }

    public FileSelectDialog(Context context, boolean flag) {
        super(context, flag);
    }
}
