/*
 * Loads more feed items as the list nears its end, but only while the loader is idle and has more
 * and the controller is not paused. It also updates the loading view to match.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollLoadListener extends ScrollListenerBase {
    public FeedController controller;
    
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean isDown = true;
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.m0;
        FeedController controller = this.controller;
        FeedLoader feedLoader = controller.loader;
        if(!feedLoader.loading && feedLoader.hasMore && !controller.paused) {
            int layoutState = layoutManager.g1();
            // Example with itemCount 100: a g1() value of 80 exceeds 75, so more items load and
            // the view shows loading, while 70 shows not loading.
            if(layoutState <= (feedLoader.itemCount - 25)) {
                isDown = false;
            }
            else {
                feedLoader.loadMore();
            }
            controller.loadingView.setLoading(isDown);
            return;
        }
    }
}
