/*
 * Rejects a null factory argument with a NullPointerException whose message gives the argument's
 * position out of five.
 */
package unnamed;

public final class ArgumentNullChecks {
    public static void checkArgumentNotNull(FactoryDependency dependency, int i) {
        if (dependency == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument " + i + " of 5");
        }
    }
}
