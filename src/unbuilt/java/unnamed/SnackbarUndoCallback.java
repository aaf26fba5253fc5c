/*
 * Snackbar action handler that runs the given undo Runnable unless the tracked add-item action has
 * finished; dismissals are ignored.
 */
package unnamed;

public final class SnackbarUndoCallback implements SurveyListener {
    public AddItemAction action;
    public final byte type;

    public SnackbarUndoCallback(byte snackbarType) { // selects which undo variant this callback handles
        this.type = snackbarType;
    }

    private final void ignoreAction(Object o) {}

    private final void ignoreDismissal(Object o) {}

    @Override
    public final void onAction(Object runnableObj) {
        AddItemAction bundleListAction = this.action; // runs the undo only while the action is not finished
        int undoedChecked = this.type;
        // Both branches run the undo under the same finished guard, but only type 0 also records
        // the unpin-undo event afterward.
        if (undoedChecked != 0) {
            if (!bundleListAction.finished) {
                ((Runnable) runnableObj).run();
            }
        } else if (!bundleListAction.finished) {
            ((Runnable) runnableObj).run();
            EventLogger.record("Suggestions.SnackBar.UndoUnpinItem");
        }
    }

    @Override
    public final void onDismissed(Object unused) {}
}
