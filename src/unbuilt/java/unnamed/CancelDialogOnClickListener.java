/*
 * Click listener that cancels its dialog whenever the view is clicked; the dialog field must be
 * set before the first click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogOnClickListener implements View.OnClickListener
{
    public ClickOwner dialog;

    @Override
    public final void onClick(View v)
    {
        Dialog dialog = this.dialog;

        dialog.cancel();
    }
}
