/*
 * Maps an int to its registered ProgressDomain through the shared registry. An unregistered value
 * is passed, with an "Invalid ProgressDomain value: " message, to the exception thrower.
 */
package unnamed;

public abstract class ProgressDomainLookup {

    public static ProgressDomain fromValue(int value) {
        Object o = ProgressDomain.registry.get(value);

        if (o != null) {
            return (ProgressDomain) o;
        } else {
            ExceptionThrowers.throwIllegalStateWithIndex(value, "Invalid ProgressDomain value: ");
            return null;
        }
    }
}
