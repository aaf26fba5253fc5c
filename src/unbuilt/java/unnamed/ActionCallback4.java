/*
 * Kotlin function callback that, unless suppressed is true, writes the unit value under the focus
 * key into the FocusEventState it receives. It returns the unit value in both cases.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionCallback4 implements Function1 {
    /**
     * When true, invoke leaves the received state untouched.
     */
    public boolean suppressed;

    @Override
    public final Object invoke(Object obj) {
        boolean suppressed = this.suppressed;
        FocusEventState focusEventState = (FocusEventState) obj;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (!suppressed) {
            DelegatedProperty[] properties = FocusProperties.properties;
            focusEventState.set(FlagKeys.FOCUS_KEY, unitValue);
        }
        return unitValue;
    }
}
