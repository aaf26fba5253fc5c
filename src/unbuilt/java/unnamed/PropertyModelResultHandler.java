package unnamed;

import android.content.Intent;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * Dismisses the model's dialog with reason 1 whenever an activity result arrives, whatever the
 * result code or intent.
 */
public final class PropertyModelResultHandler implements ActivityResultListener {
    public ResultDialogOwner owner;
    public PropertyModel model;

    @Override
	public final void onActivityResult(int i, Intent intent) {
        owner.dialogManager.dismiss(model, 1);
	}
}
