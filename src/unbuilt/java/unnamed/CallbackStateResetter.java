/*
 * reset does nothing, while onResetDefault clears the controller's anchor view and menu, shows its
 * toolbar again, and only then runs its dismiss action.
 */
package unnamed;

public final class CallbackStateResetter implements Resettable {
    public ContextMenuController2 callbackState;

    @Override
    public final void reset() {
    }

    @Override
    public final void onResetDefault() {
        ContextMenuController2 contextMenuController2 = this.callbackState;
        contextMenuController2.anchorView = null;
        contextMenuController2.menu = null;
        contextMenuController2.toolbar.setVisible(true);
        contextMenuController2.onDismiss.run();
    }
}
