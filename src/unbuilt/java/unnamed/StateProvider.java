/*
 * Base for state providers. The default initial state is a LayoutSnapshot with an empty HashMap,
 * an empty Rect, and immutable empty item and key collections. onStateChanged is an empty hook
 * that subclasses may override.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Collections;
import java.util.HashMap;

public abstract class StateProvider {
    public Object createInitialState() {
        LayoutSnapshot snapshot = new LayoutSnapshot();
        snapshot.stateMap = new HashMap();
        snapshot.bounds = new Rect();
        // Collections.emptyList and emptySet are immutable, so callers must replace them rather
        // than add to them.
        snapshot.items = Collections.emptyList();
        snapshot.selectedKeys = Collections.emptySet();
        return snapshot;
    }
    
    public void onStateChanged(SnapshotHost host, NodeInfoRecord info, Object state) {}
}
