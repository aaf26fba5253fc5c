/*
 * Editor listener whose single host field is cast to a TabListEditorCoordinator for item changes
 * and to an EditorHost for dismissal, so the host must satisfy whichever cast is used.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

public final class LinearAdapterCallback implements TabListEditorListener {
    public Object host;

    public final void onItemsChanged(List items, List tabs, IntPair dragEdgeInfo, boolean animate) {
        TabListEditorCoordinator coordinator = (TabListEditorCoordinator) host;
        coordinator.lifecycleObserver.setTabs(items, tabs, animate);
        // The layout manager receives the pair's first and second values only when drag edge info
        // is supplied.
        if (dragEdgeInfo != null) {
            ((LinearLayoutManager) coordinator.lifecycleObserver.recyclerView.m0).x1(dragEdgeInfo.first, dragEdgeInfo.second);
        }
    }

    @Override
    public final void onDismiss() {
        // The metric is recorded before the host closes.
        EditorMetrics.recordAction(2);
        final EditorHost host = (EditorHost) this.host;
        host.close();
    }
}
