/*
 * Lifecycle observer holding a panel's views, adapter and indices. Its only method, release,
 * resets the panel host's view state unless the shared phase is 3.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class PanelController5 implements LifecycleObserver2 {
    public PanelAdapter panelAdapter;
    public Runnable pendingAction;
    public ArrayList items;
    public int panelIndex;
    public View panelView;
    public Context context;
    public ImageFetchContext panelLayout;
    public ComponentCallbacks callbacks;
    public int panelCount;
    public int selectedIndex;
    public SwitchBinder2 panelHost;
    public PanelViewState panelState;
    public RecyclerView recyclerView;
    public ScrollSource adapterHelper;

    @Override
    public final void release() {
        // Phase 3 skips all cleanup; in any other phase, a present host with a present state is
        // reset.
        int phase = Preferences.sharedState.phase;
        if (phase != 3) {
            SwitchBinder2 host = panelHost;
            if (host != null) {
                PanelViewState panelState = host.state;
                if (panelState != null) {
                    // The pending index is read before the reset so it can still be restored. For
                    // example, pendingIndex 4 becomes -1 and then restoreIndex(4) runs, while -1
                    // means nothing was pending and no restore happens.
                    int index = panelState.pendingIndex;
                    panelState.anchorView = null;
                    panelState.anchorHolder = null;
                    panelState.pendingIndex = -1;
                    if (index != -1)
                        panelState.restoreIndex(index);
                }
            }
        }
    }
}
