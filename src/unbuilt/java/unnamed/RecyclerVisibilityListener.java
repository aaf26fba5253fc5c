/*
 * After the base handling runs, records on the controller whether a RecyclerView is currently
 * attached; null clears the flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerVisibilityListener extends RecyclerBinding {
    public final HomeModulesController host;

    public RecyclerVisibilityListener(HomeModulesController controller) { this.host = controller; }

    @Override
    public final void onRecyclerViewChanged(RecyclerView view) {
        super.onRecyclerViewChanged(view);
        this.host.hasRecyclerView = view != null;
    }
}
