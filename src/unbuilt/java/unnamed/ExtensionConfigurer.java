/*
 * Sets FlagKeys.stiffnessKey to SpringStiffness.DEFAULT on the FocusEventState passed in and
 * returns Unit. Any other argument type fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ExtensionConfigurer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        FocusEventState extension = (FocusEventState) obj;
        SpringStiffness stiffness = SpringStiffness.DEFAULT;
        TupleRef3[] properties = OptionsRegistry.delegatedProperties;
        StateKey key = FlagKeys.stiffnessKey;
        TupleRef3 property = OptionsRegistry.delegatedProperties[3];
        extension.set(key, stiffness);
        return UnitValue.INSTANCE;
    }
}
