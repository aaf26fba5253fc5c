/*
 * Builds one NullableValueAdapter around an EmptyValueProvider when the class initializes, and
 * shares it through the static sharedConfig.
 */
package unnamed;

public abstract class ConfigHolder9 {
    public static final NullableValueAdapter sharedConfig;

    static {
        EmptyValueProvider emptyValueProvider = new EmptyValueProvider();
        sharedConfig = new NullableValueAdapter(emptyValueProvider);
    }
}
