/*
 * On a toolbar visibility change, refreshes or prepares the owner EditorController and posts a
 * follow-up task to its root view when needed.
 */
package unnamed;

public final class VisibilityListener5 implements ToolbarListener {
    public EditorController owner;

    @Override
    public final void onVisibilityChanged(boolean z) {
        EditorController editorController = owner;
        boolean shouldPost;
        // When z is false, the task is posted only if the editor is not dismissed. When z is true,
        // it is posted only if prepareShow returns true.
        if (!z) {
            editorController.refresh();
            shouldPost = !editorController.dismissed;
        } else {
            shouldPost = editorController.prepareShow();
        }
        if (shouldPost) {
            TabTaskRunnable3 task = new TabTaskRunnable3((byte) 1);
            task.controller = editorController;
            editorController.rootView.post(task);
        }
    }
}
