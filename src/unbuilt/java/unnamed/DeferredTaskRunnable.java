/*
 * Runnable whose kind byte picks one of two actions on untyped target and payload fields. Any
 * nonzero kind applies a Token to a TabView. Kind 0 tears down a tab model's editor and then runs
 * a success callback. Callers must set target and payload to the types that the chosen kind casts
 * them to.
 */
package unnamed;

import org.chromium.base.Token;

public final class DeferredTaskRunnable implements Runnable {
    public final byte kind;
    public Object target;
    public Object payload;

    public DeferredTaskRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            ((TabView) target).applyToken((Token) payload);
            return;
        }
        TabModelBridge tabModel = (TabModelBridge) target;
        Runnable onSuccess = (Runnable) payload;

        TabListEditorCoordinator tabListEditor = tabModel.editorCoordinator;
        // Editor cleanup runs only when an editor coordinator exists; finish and onSuccess run
        // either way.
        if (tabListEditor != null) {
            TabListModel tabList = tabModel.listModel;
            ScrollController scrollController = tabListEditor.lifecycleObserver;
            if (scrollController != null) {
                // The list model leaves the scroll controller's observers before cleanUp and
                // release run.
                scrollController.observerList.remove(tabList);
            }
            tabModel.cleanUp();
            tabModel.editorCoordinator.proxy.release();
        }
        tabModel.finish();
        onSuccess.run();
    }
}
