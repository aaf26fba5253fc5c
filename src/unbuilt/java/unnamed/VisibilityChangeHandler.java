/*
 * A Kotlin function whose behaviour is picked by kind. Kind 0 dismisses the holder when the
 * argument is VisibilityState.Hidden and returns true. Kind 1 applies the holder as a label to the
 * argument, and any other kind sets the holder state to false; both of these return
 * UnitResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VisibilityChangeHandler implements Function1 {
    public Object holder;
    public final byte kind;

    public VisibilityChangeHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        Object holder = this.holder;
        Object result;
        if (kind != 0) {
            result = UnitResult.INSTANCE;
            if (kind != 1) {
                MutableValueState state = (MutableValueState) holder;
                // A non-null argument that is not an Exception throws ClassCastException here,
                // before the state changes.
                Exception exception = (Exception) argument;
                state.setValue(Boolean.FALSE);
            } else {
                String label = (String) holder;
                SemanticsHelper.applyLabel((SemanticsReceiver) argument, label);
            }
        } else {
            Dismissible dismissible = (Dismissible) holder;
            if ((VisibilityState) argument == VisibilityState.Hidden) {
                dismissible.dismiss();
            }
            result = Boolean.TRUE;
        }
        return result;
    }
}
