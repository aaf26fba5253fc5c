/*
 * Passes each long-clicked view to the stored callback and reports the long click as consumed.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class LongClickCallbackListener implements View.OnLongClickListener {
    public Callback callback;

    @Override
    public final boolean onLongClick(View v) {
        callback.onResult(v);
        return true;
    }
}
