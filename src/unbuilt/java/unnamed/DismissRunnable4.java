/*
 * Runnable that reports dialog.shownDialog to dialog.dismissListener.onDismiss; dialog must be
 * assigned before run.
 */
package unnamed;

public final class DismissRunnable4 implements java.lang.Runnable {
    public BaseDialogFragment dialog;

    @Override
    public final void run() {
        BaseDialogFragment dialog = this.dialog;
        dialog.dismissListener.onDismiss(dialog.shownDialog);
    }
}
