/*
 * On either tab event, drops the transition from the list stored under key.mapKey and unregisters
 * itself from that transition. A list must exist for that key, or the remove call throws.
 */
package unnamed;

import java.util.ArrayList;

public final class ListRemovalObserver extends EmptyCallbackAdapter {
    public ArrayMapBase listsByKey;
    public AttachListener key;

    @Override
    public final void onAddTab(Transition2 transition) {
        ((ArrayList) this.listsByKey.get(this.key.mapKey)).remove(transition);
        transition.removeListener(this);
    }

    @Override
    public final void onRemoveTab(Transition2 transition) {
        ((ArrayList) this.listsByKey.get(this.key.mapKey)).remove(transition);
        transition.removeListener(this);
    }
}
