/*
 * Sets the flag key on the given config builder to Boolean.TRUE and returns unit; the argument
 * must be a ConfigBuilder, or the cast throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConfigFlagSetter implements Function1 {
    @Override
    public final Object invoke(Object builder) {
        ConfigBuilder schemaBuilder = (ConfigBuilder) builder;
        PropertyRef[] properties = SemanticKeyRefs.properties;
        SemanticKey key = SemanticKeys.flagKey;
        PropertyRef property = SemanticKeyRefs.properties[7];
        Boolean value = Boolean.TRUE;
        schemaBuilder.set(key, value);
        return UnitValue.INSTANCE;
    }
}
