/*
 * Shows the dialog whatever the event argument is, then returns a DialogDisposable that refers to
 * the same dialog.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShowDialogFunction implements Function1 {
    public ModalDialog dialog;

    @Override
    public final Object invoke(Object composeEvent) {
        this.dialog.show();
        DialogDisposable disposable = new DialogDisposable();
        disposable.dialog = this.dialog;
        return disposable;
    }
}
