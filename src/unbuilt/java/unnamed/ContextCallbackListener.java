/*
 * Property listener that ignores the changed view and model, reads the callback and context from
 * its host's holder, and passes that context to the callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class ContextCallbackListener implements PropertyListener {
    public ContextCallbackHost host;

    @Override
    public final void onPropertyChanged(View view, PropertyModel model) {
        ContextCallbackHolder holder = this.host.holder;
        Callback callback = holder.callback;
        Context context = holder.context;
        ((ContextResultCallback) callback).onResult(context);
    }
}
