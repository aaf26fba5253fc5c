/*
 * Holds one shared NullableValueAdapter, built around a new DefaultValueFactory when the class
 * loads.
 */
package unnamed;

public abstract class RegistryHolder {
    public static final NullableValueAdapter REGISTRY = new NullableValueAdapter(new DefaultValueFactory());
}
