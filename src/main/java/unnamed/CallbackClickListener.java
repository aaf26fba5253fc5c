/*
 * Forwards each click to the owner's callback, read at click time, and does nothing while that
 * callback is null.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class CallbackClickListener implements View.OnClickListener {
    public DelegatingLabelProvider owner;

    @Override
    public final void onClick(View v) {
        Callback callback = owner.callback;
        if (callback != null) {
            callback.onResult(v);
        }
    }
}
