/*
 * When the dialog is cancelled, reports the current background color of the owner's color view to
 * the owner's result callback.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class DialogCancelHandler implements DialogInterface.OnCancelListener {
    public ListAdapterView owner;

    @Override
    public final void onCancel(DialogInterface dialog) {
        ListAdapterView listAdapterView = this.owner;
        Drawable background = listAdapterView.colorView.getBackground();
        // Throws ClassCastException unless the background is a ColorDrawable.
        int color = ((ColorDrawable) background).getColor();
        listAdapterView.resultCallback.onResult(color);
    }
}
