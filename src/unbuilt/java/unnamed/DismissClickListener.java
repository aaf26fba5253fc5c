/*
 * Click listener that dismisses its dialog fragment on any click; the dialog field must be set
 * before the first click.
 */
package unnamed;

import android.app.DialogFragment;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public DialogOwner dialog;

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        dialog.dismiss();
    }
}
