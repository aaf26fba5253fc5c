/*
 * A clickable text span whose tap fetches the current pending state from its supplier and triggers
 * that state's action, but only if a state exists and no change is pending.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ActionLinkSpan extends ClickableSpan {
    public PendingStateSupplier supplier;

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        PendingState3 pendingState = this.supplier.get();
        if (pendingState != null) {
            if (!pendingState.hasPendingChange) {
                PendingValue pendingValue = pendingState.state;
                pendingValue.action.trigger();
            }
        }
    }
}
