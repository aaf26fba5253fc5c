/*
 * Key listener for a dialog: on the back key it reports the close with the dialog's source, state,
 * result and parsed data, then dismisses the fragment. It consumes the key only when consumesBack
 * is set; any other key returns false.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {

    public DialogController dialog;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        DialogController dialogView = dialog;
        // The close is reported before dismissing, and state loss is tolerated during the
        // dismissal.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialogView.reportClose(dialogView.source, dialogView.state, dialogView.result, ProtoParser.parse(dialogView.data));
            dialogView.fragment.dismissAllowingStateLoss();
            if (dialogView.consumesBack) {
                return true;
            }
        }
        return false;
    }
}
