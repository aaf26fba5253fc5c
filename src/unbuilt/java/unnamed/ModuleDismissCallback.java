/*
 * Passes each Integer result to controller.onModuleDismissed, with 0 as the second argument.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ModuleDismissCallback implements Callback {
    public HomeModulesController controller;

    @Override
    public final void onResult(Object param) {
        controller.onModuleDismissed((Integer) param, 0);
    }
}
