/*
 * A one-shot completion step whose behaviour is chosen by kind. In both cases it first removes
 * itself from listener. Kind 0 then calls release on its ControlsInterface target. Every other
 * kind updates a TabStateStore that is not destroyed: it marks the store ready to merge, marks the
 * TabSaver pending and flushes it, then calls tryFinishRestore.
 */
package unnamed;

public final class TaskCompletion implements TaskStep {
    public Handle listener;
    public Object target;
    public final byte kind;

    public TaskCompletion(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.TaskStep
    public final void complete() {
        switch (kind) {
            case 0:
                this.listener.remove(this);
                ((ControlsInterface) this.target).release();
                return;
            default:
                this.listener.remove(this);
                TabStateStore tabManager = (TabStateStore) this.target;
                // A destroyed store is left untouched.
                if (!tabManager.destroyed) {
                    tabManager.readyToMerge = true;
                    TabSaver tabPersistentStore = tabManager.tabSaver;
                    tabPersistentStore.pending = true;
                    tabPersistentStore.flush();
                    tabManager.tryFinishRestore();
                    return;
                }
                return;
        }
    }
}
