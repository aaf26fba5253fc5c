/*
 * Title layer that owns a freshly generated view id for its title.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.compositor.LayerTitleCache;

public final class TitleCacheLayer extends TitleLayerBase {
    public final LayerTitleCache titleCache;
    public boolean visible;
    public final ViewIdHandle titleHandle;

    /**
     * View.generateViewId gives each instance its own id among generated ids.
     */
    public TitleCacheLayer(final LayerTitleCache titleCache) {
        super(titleCache);
        this.titleHandle = new ViewIdHandle(View.generateViewId());
        this.titleCache = titleCache;
    }

    /**
     * After the base release runs, this layer's id is passed to titleCache.l.a().e.
     */
    @Override
    public void release() {
        super.release();
        this.titleCache.l.a().e(this.titleHandle.id);
    }
}
