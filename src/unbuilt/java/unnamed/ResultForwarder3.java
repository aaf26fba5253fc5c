/*
 * Callback that stores the delivered ToolbarMediator as the target coordinator's mediator.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultForwarder3 implements Callback {
    public ToolbarMenuCoordinator target;

    @Override
    public final void onResult(Object obj) {
        this.target.mediator = (ToolbarMediator) obj;
    }
}
