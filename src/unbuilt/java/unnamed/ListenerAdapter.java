/*
 * Modal state listener that maps show, back and cancel to a defaults state change, a Y reset and
 * hiding the dialog.
 */
package unnamed;

public final class ListenerAdapter implements ModalStateListener {
    public ModalDialogHelper dialogHelper;
    public Defaults2 defaults;
    public TransitionParams transitionParams;
    /**
     * Y value that onBack restores.
     */
    public float offsetY;

    @Override // unnamed.ModalStateListener
    public final void onShow() {
        this.defaults.applyState(3);
    }

    @Override // unnamed.ModalStateListener
    public final void onBack() {
        this.transitionParams.setY(this.offsetY);
    }

    @Override // unnamed.ModalStateListener
    public final void onCancel() {
        this.dialogHelper.hide();
    }
}
