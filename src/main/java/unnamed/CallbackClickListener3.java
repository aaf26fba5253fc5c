/*
 * Forwards each click to the stored callback, passing the clicked view as its result.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class CallbackClickListener3 implements View.OnClickListener {
    public Callback callback;
    @Override
    public final void onClick(View view) {
        callback.onResult(view);
    }
}
