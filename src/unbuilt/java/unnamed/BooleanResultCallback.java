/*
 * On any result, clears the owner FeedSurfaceManager's loadScheduled flag. The Boolean is cast but
 * not otherwise used, so a non-Boolean value would throw.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanResultCallback implements Callback {
    public FeedSurfaceManager owner;

    @Override
    public final void onResult(Object value) {
        FeedSurfaceManager manager = this.owner;
        Boolean result = (Boolean) value;
        manager.loadScheduled = false;
    }
}
