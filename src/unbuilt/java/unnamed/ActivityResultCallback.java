/*
 * Adapts an activity-result notification into a single-argument callback by packing the result
 * code and the Intent into one Pair.
 */
package unnamed;

import android.content.Intent;
import android.util.Pair;

import org.chromium.base.Callback;

public final class ActivityResultCallback implements ActivityResultListener {
    public Callback callback;

    @Override
    public final void onIntentCompleted(int i, Intent intent) {
        Callback callback = this.callback;
        Pair pair = new Pair(Integer.valueOf(i), intent);
        ((AppHooksModuleCallback) callback).onResult(pair);
    }
}
