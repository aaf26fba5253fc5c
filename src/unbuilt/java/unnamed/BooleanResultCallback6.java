/*
 * Forwards a true result to the mediator's onDataDeleted with the stored items and option; a false
 * result does nothing.
 */
package unnamed;

import java.util.HashSet;

import org.chromium.base.Callback;

public final class BooleanResultCallback6 implements Callback {
    public ClearLocalDataMediator mediator;
    public HashSet items;
    public int option;

    @Override  // org.chromium.base.Callback
    public final void onResult(Object result) {
        if(((Boolean)result).booleanValue()) {
            this.mediator.onDataDeleted(this.items, this.option);
        }
    }
}
