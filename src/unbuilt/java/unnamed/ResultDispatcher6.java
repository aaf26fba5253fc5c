/*
 * Callback that routes results to a ReauthController according to a kind byte fixed at
 * construction. Kind 0 attaches a dialog coordinator, kind 1 accepts a ReauthState, and every
 * other kind recomputes whether reauth is pending. Every branch ends by calling maybeShowReauth,
 * and target must be set before any result arrives.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultDispatcher6 implements Callback {

    public final byte kind;
    public ReauthController target;

    public ResultDispatcher6(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            // Kind 0 stores the coordinator and subscribes the controller's observer before trying
            // to show the prompt.
            case 0:
                ReauthController controller = target;
                ReauthDialogCoordinator dialogCoordinator = (ReauthDialogCoordinator) result;
                controller.dialogCoordinator = dialogCoordinator;
                ((ReauthDialogMediator) dialogCoordinator).addObserver(controller.reauthObserver);
                controller.maybeShowReauth();
                break;

            case 1:
                ReauthController controller1 = target;
                // The cast throws ClassCastException if the result is not a ReauthState.
                ReauthState reauthState = (ReauthState) result;
                controller1.maybeShowReauth();
                break;

            default:
                ReauthController controller2 = target;
                ModelHolder holder = (ModelHolder) result;
                // The result is true only when the query returns at least one item and the
                // supplier yields true. For example, a count of 0 gives false without calling the
                // supplier.
                controller2.isReauthPending = controller2.itemSource
                        .query(true)
                        .getCount() > 0 && ((Boolean) ((ViewLookupSupplier)
                        controller2.supplier).get()).booleanValue();
                controller2.maybeShowReauth();
                break;
        }
    }
}
