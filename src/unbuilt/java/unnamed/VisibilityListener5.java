package unnamed;

public final class VisibilityListener5 implements ToolbarListener {
    public EditorController owner;

    @Override
    public final void onVisibilityChanged(boolean z) {
        EditorController editorController = owner;
        boolean z2;
        if (!z) {
            editorController.refresh();
            z2 = !editorController.dismissed;
        } else {
            z2 = editorController.prepareShow();
        }
        if (z2) {
            TabTaskRunnable3 task = new TabTaskRunnable3((byte) 1);
            task.controller = editorController;
            editorController.rootView.post(task);
        }
    }
}
