/*
 * Click listener whose fixed mode byte picks one action on a shared BottomSheetResizer: cancel its
 * dialog and run any pending dismiss action, cancel only, or resize the panel; dialog must be set
 * before a click arrives.
 */
package unnamed;

import android.view.View;

public final class BottomSheetClickListener implements View.OnClickListener {
    public BottomSheetResizer dialog;
    public final byte mode;

    public BottomSheetClickListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BottomSheetResizer bottomSheetResizer = this.dialog;
                bottomSheetResizer.dialog.cancel();
                Runnable runnable = bottomSheetResizer.dismissRunnable;
                if (runnable != null) {
                    ((DismissAction) runnable).run();
                }
                // Clearing the reference after running means a second click in mode 0 cancels
                // again but does not run the action again.
                bottomSheetResizer.dismissRunnable = null;
                return;
            case 1:
                this.dialog.dialog.cancel();
                return;
            case 2:
                this.dialog.resizePanel(false);
                return;
            // Mode 2 resizes with false, while 3 and every other value not handled above resize
            // with true.
            default:
                this.dialog.resizePanel(true);
                return;
        }
    }
}
