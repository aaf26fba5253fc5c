/*
 * Callback adapter that casts each result to Boolean and hands it to the target's accept; any
 * result of another type throws ClassCastException.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BoolResultForwarder implements Callback {
    public TaskCallback target;

    public BoolResultForwarder() {
        super();
    }

    @Override
    public final void onResult(Object result) {
        this.target.accept((Boolean) result);
    }
}
