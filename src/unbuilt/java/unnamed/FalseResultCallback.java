/*
 * On false, delivers null to the owner's result target, then closes the owner; true is ignored.
 */
package unnamed;

import org.chromium.base.Callback;

public final class FalseResultCallback implements Callback {

    public PageLoadHost owner;

    @Override
    public final void onResult(Object result) {
        final var accepted = (boolean) result;
        if (!accepted) {
            owner.resultTarget.deliver(null);
            owner.close(1, true);
        }
    }
}
