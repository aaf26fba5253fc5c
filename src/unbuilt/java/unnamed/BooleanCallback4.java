/*
 * Callback that runs one of two stored runnables depending on a Boolean result.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanCallback4 implements Callback {
    public Runnable onFalse;
    public Runnable onTrue;

    @Override
    public final void onResult(Object result) {
        Runnable onFalse = this.onFalse;
        Runnable onTrue = this.onTrue;
        // The result must be a non-null Boolean, and onTrue must be an Action2 for the cast to
        // succeed.
        if (!((Boolean) result)) {
            onFalse.run();
        } else {
            ((Action2) onTrue).run();
        }
    }
}
