/*
 * For each result, calls updateVisibility on the binder. The result must be a Boolean or null, or
 * the cast throws. The value is not passed on.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ControllerResultCallback implements Callback {
    public InsetIconBinder controller;

    @Override
    public final void onResult(Object result) {
        InsetIconBinder controller = this.controller;
        Boolean isVisible = (Boolean) result;
        controller.updateVisibility();
    }
}
