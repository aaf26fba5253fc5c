/*
 * Looks up flagKey in the flag set's store and returns whatever that lookup yields, null included.
 */
package unnamed;

public abstract class ValueResolver {
    public static Object resolveValue(FlagSet flagSet, FlagKey flagKey) {
        Object object = flagSet.store.get(flagKey);
        object = object == null ? null : object;
        return object;
    }
}
