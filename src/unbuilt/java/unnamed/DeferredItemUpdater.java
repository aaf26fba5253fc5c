/*
 * Processes one item of the owner tree on demand. Under the tree's lock it confirms that the item
 * list still has the expected size and that the item is not ready, and it reads the item's start
 * and end. Outside the lock it then either removes an item outside the preload window or updates
 * one whose range needs it.
 */
package unnamed;

import android.os.Handler;

public final class DeferredItemUpdater {
  public ComponentTree2 owner;
  public int preloadStart;
  public int preloadEnd;
  public int expectedSize;

  public final boolean processItem(int index) {
    ComponentTree2 tree = this.owner;
    TreeNode node;
    int start, end;

    synchronized (tree) {
      // A size mismatch returns false before any work is done. Example: expectedSize 10 against a
      // list of 9.
      if (this.expectedSize != tree.items.size()) {
        return false;
      }
      node = (TreeNode) tree.items.get(index);
      if (node.getState().isReady()) {
        return true;
      }
      start = tree.startOf(node);
      end = tree.endOf(node);
    }
    boolean flag = Flags3.enabled;

    // Because && binds tighter than ||, items before preloadStart are removed only if not loaded,
    // while items after preloadEnd are always removed.
    if (index < this.preloadStart && !node.getState().isLoaded() || index > this.preloadEnd) {
      tree.pendingRemovals.remove(index);

      // Removal runs directly on the main thread and is otherwise posted to the tree's handler as
      // a RemoveTask.
      if (Threading.isMainThread()) {
        ComponentTree2.removeNode(node, tree.listener);
      } else {
        Handler handler = tree.handler;
        RemoveTask task = new RemoveTask();
        task.node = node;
        task.owner = tree;
        handler.post(task);
      }
    } else if (node.needsUpdate(start, end)) {
      node.update(tree.renderer, start, end, null);
    }

    return true;
  }
}
