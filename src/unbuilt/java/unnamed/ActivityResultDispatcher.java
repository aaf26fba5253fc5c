/*
 * On an ActivityResult, drops the key from the registry's pending map, takes the Bundle stored
 * under the same key from registry.e, and passes both the result and that Bundle to the callback.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.AbstractMap;

public final class ActivityResultDispatcher implements ResultListener {
    public String key;
    public bl callback;
    public hl registry;

    @Override
    public final void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        hl registry = this.registry;
        AbstractMap pendingResults = registry.f;
        String key = this.key;
        pendingResults.remove(key);
        Bundle options = (Bundle) registry.e.remove(key);
        this.callback.a(activityResult, options);
    }
}
