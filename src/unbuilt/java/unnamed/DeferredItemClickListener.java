/*
 * Item-click listener that hands the clicked position, wrapped in a one-element int array, to the
 * handler's callback the first time only, then hides the handler on every click.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DeferredItemClickListener implements AdapterView.OnItemClickListener {
    public DeferredCallbackHandler handler;

    public DeferredItemClickListener() {
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        DeferredCallbackHandler deferredCallbackHandler = this.handler;
        int[] iArr = {position};
        // The resolved flag makes delivery one-shot: later clicks skip the callback but still call
        // onVisibilityChanged(false).
        if (!deferredCallbackHandler.resolved) {
            ((ResultCallback) deferredCallbackHandler.callback).onResult(iArr);
            deferredCallbackHandler.resolved = true;
        }
        deferredCallbackHandler.onVisibilityChanged(false);
    }
}
