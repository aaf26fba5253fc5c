/*
 * Once a non-null owner arrives and the fragment shows a dialog, makes the fragment's view the
 * dialog's content. If that view already has a parent, a violation is reported instead.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogContentSetter implements Handle2 {
    public BaseDialogFragment fragment;

    @Override
    public final void onResult(Object owner) {
        LifecycleHolder lifecycleOwner = (LifecycleHolder) owner;
        BaseDialogFragment fragment = this.fragment;
        if (lifecycleOwner != null && fragment.showsDialog) {
            View mContentView = fragment.requireView();
            if (mContentView.getParent() == null) {
                Dialog dialog = fragment.dialog;
                // If the fragment has no dialog yet, nothing is set and the view stays detached.
                if (dialog != null) {
                    dialog.setContentView(mContentView);
                }
            } else {
                Assertions.reportViolation("DialogFragment can not be attached to a container view");
            }
        }
    }
}
