/*
 * Stores a result, cast to SceneOverlayListener, as the owner's listener. A result of any other
 * type throws ClassCastException.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ProfileResultCallback2 implements Callback {
    public SceneOverlayHolder owner;

    @Override
    public final void onResult(Object result) {
        SceneOverlayListener local = (SceneOverlayListener) result;
        this.owner.listener = local;
    }
}
