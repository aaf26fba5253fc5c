/*
 * Stores the latest InputLockChecker value and calls onChanged only when a new value differs from
 * the stored one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChangeNotifyingProperty extends ModifierNode implements EventListener6 {
    public Function1 onChanged;
    public InputLockChecker value;

    @Override
    public final void notifyEvent(InputLockChecker inputLockChecker) {
        // Equal values, as judged by equalsNullSafe, are dropped without a callback. A new value
        // is stored before it is dispatched.
        if (!RuntimeUtils.equalsNullSafe(this.value, inputLockChecker)) {
            this.value = inputLockChecker;
            ((StateChangeCallback) this.onChanged).dispatch(inputLockChecker);
        }
    }
}
