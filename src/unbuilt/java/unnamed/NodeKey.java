/*
 * Key that creates and updates DelayedTask nodes. Equality compares both keys null-safely,
 * createModel builds a task from them, and validateModel reapplies them to an existing task,
 * moving it from its old DelayedTaskChain to the new one.
 */
package unnamed;

final class NodeKey extends StateModelBase {
    public FlingBehavior leftKey;
    public DelayedTaskChain rightKey;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof NodeKey)) {
            return false;
        }
        NodeKey nodeKey = (NodeKey) obj;
        return ObjectsUtil.equalsNullSafe(nodeKey.leftKey, this.leftKey) && ObjectsUtil.equalsNullSafe(nodeKey.rightKey, this.rightKey);
    }

    @Override // unnamed.StateModelBase
    public final ModifierNode createModel() {
        return new DelayedTask(this.leftKey, this.rightKey);
    }

    @Override // unnamed.StateModelBase
    public final void validateModel(ModifierNode modifierNode) {
        DelayedTask delayedTask = (DelayedTask) modifierNode;
        FlingBehavior flingBehavior = this.leftKey;
        DelayedTaskChain delayedTaskChain = this.rightKey;
        delayedTask.flingBehavior = flingBehavior;
        DelayedTaskChain delayedTaskChain2 = delayedTask.taskChain;
        // Detaches the task from the old chain only if that chain still points at it; when the
        // chain is unchanged, the attach step below restores the link.
        if (delayedTaskChain2.previous == delayedTask) {
            delayedTaskChain2.previous = null;
            delayedTaskChain2.context = null;
            delayedTaskChain2.contextLocal = NodeDefaults.DEFAULT;
        }
        // A null rightKey gives the task a fresh chain on each update, since the key itself stays
        // null.
        if (delayedTaskChain == null) {
            delayedTaskChain = new DelayedTaskChain();
            delayedTask.taskChain = delayedTaskChain;
        } else if (delayedTaskChain != delayedTaskChain2) {
            delayedTask.taskChain = delayedTaskChain;
        }
        // Only a task with hasCallback is linked into its chain; otherwise it stays detached after
        // the step above.
        if (delayedTask.hasCallback) {
            delayedTaskChain.previous = delayedTask;
            delayedTaskChain.next = null;
            delayedTask.pendingAction = null;
            NodeCallback nodeCallback = new NodeCallback();
            nodeCallback.owner = delayedTask;
            delayedTaskChain.contextLocal = nodeCallback;
            delayedTaskChain.context = delayedTask.createContext();
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // leftKey must be non-null here, while a null rightKey contributes 0.
        int hashCode = this.leftKey.hashCode() * 31;
        DelayedTaskChain delayedTaskChain = this.rightKey;
        return hashCode + (delayedTaskChain != null ? delayedTaskChain.hashCode() : 0);
    }

    public NodeKey() {}
}
