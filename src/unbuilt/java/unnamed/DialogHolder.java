/*
 * Disposing dismisses the held SheetDialog before destroying its container; dialog must be set
 * first.
 */
package unnamed;

public final class DialogHolder implements ResourceHandle2 {
    public SheetDialog dialog;

    @Override
    public final void dispose() {
        SheetDialog dialog = this.dialog;
        dialog.dismiss();
        dialog.container.destroy();
    }
}
