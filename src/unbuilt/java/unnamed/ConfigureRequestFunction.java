/*
 * Kotlin Function1 that casts its argument to FocusEventState, sets FlagKeys.flagKey to
 * UnitValue.unit on it, and returns that unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConfigureRequestFunction implements Function1
{
    @Override
    public final Object invoke( Object focusEventState )
    {
        FocusEventState state = (FocusEventState)focusEventState;
        NativeProperty[] nativePropertyArray = OptionsRegistry.properties;
        FlagKey flagKey = FlagKeys.flagKey;
        UnitValue unit = UnitValue.unit;
        state.set( flagKey, unit );
        return unit;
    }
}
