/*
 * A deferred task that renders the favicon cluster at the stored index. It passes the resulting
 * bitmap to the stored callback, which is cast to BitmapResultCallback. All three fields must be
 * set before run is called.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tasks.tab_management.TabGroupFaviconCluster;

public final class FaviconClusterRunnable implements Runnable {
    public TabGroupFaviconCluster cluster;
    public Callback callback;
    public int index;

    @Override
    public final void run() {
        TabGroupFaviconCluster cluster = this.cluster;
        int index = this.index;
        Callback callback = this.callback;
        int[] slots = TabGroupFaviconCluster.n0;
        ((BitmapResultCallback) callback).onResult(FaviconClusterRenderer.render(cluster, index));
    }
}
