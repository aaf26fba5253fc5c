package unnamed;

import org.chromium.base.Callback;

/**
 * @class DefaultBrowserPromoCallback
 * @brief Callback that asks the tracker whether to trigger the default browser promo help UI.
 */
public final class DefaultBrowserPromoCallback implements Callback {
    public ControllerHolder3 controller;

    @Override
    public final void onResult(Object obj) {
        ControllerHolder3 controllerHolder3 = this.controller;
        // A non-Boolean argument throws ClassCastException here.
        Boolean result = (Boolean) obj;
        if (Boolean.TRUE.equals(result)) {
            controllerHolder3.tracker.shouldTriggerHelpUi("IPH_DefaultBrowserPromoMagicStack");
        }
    }
}
