/*
 * Runnable with two variants sharing the items, target and request fields. A nonzero variant sends
 * a copy of the items and the request key to native code through the service's pointer. Variant
 * zero adds the items to a tab group through the presenter's sync object, using the load result's
 * value.
 */
package unnamed;

import J.N;

import java.util.ArrayList;

import org.chromium.chrome.browser.glic.GlicKeyedServiceImpl;

public final class
ListDispatchRunnable
implements Runnable {
    public final byte variant;
    /**
     * target and request are cast by variant, so they must hold the types that variant expects or
     * run throws ClassCastException.
     */
    public ArrayList items;
    public Object target;
    public Object request;
    public ListDispatchRunnable(byte variant) {
        this.variant = variant;
    }
    @Override
    public final void run() {
        Object target = this.target;
        if (this.variant != 0) {
            final GlicKeyedServiceImpl impl = (GlicKeyedServiceImpl) target;
            ArrayList items = this.items;
            final StringPair pair = (StringPair) this.request;
            // The copy gives the native call a snapshot that later changes to items do not touch.
            ArrayList list = new ArrayList(items);
            String key = pair.key;
            long nativePtr = impl.a;
            // A zero pointer sends nothing, and a null key is passed as an empty string.
            if (nativePtr != 0L) {
                N.VIJOOZ(
                        0,
                        41,
                        nativePtr,
                        list,
                        key == null ? "" : key,
                        false);
            }
        } else {
            final TabGroupActionPresenter presenter = (TabGroupActionPresenterImpl) target;
            final LoadResult loadResult = (LoadResult) this.request;
            ArrayList items = this.items;
            presenter.tabGroupSync.addItems(
                    loadResult.value,
                    items,
                    -1,
                    -1,
                    true);
        }
    }
}
