/*
 * Casts each callback result to Boolean and passes it to the target's handleResult.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanResultForwarder implements Callback {
    public TaskCallback target;

    @Override
    public final void onResult(Object object) {
        this.target.handleResult((Boolean) object);
    }
}
