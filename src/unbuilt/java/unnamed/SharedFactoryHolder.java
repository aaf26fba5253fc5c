/*
 * Holds one static NullableValueAdapter around a DefaultValueFactory, created at class
 * initialization.
 */
package unnamed;

public abstract class SharedFactoryHolder {
    public static final NullableValueAdapter sharedFactory = new NullableValueAdapter(new DefaultValueFactory());
}
