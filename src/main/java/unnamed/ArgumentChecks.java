/*
 * Null checks for arguments: a null value is passed to Failures, either as an illegal-state report
 * naming the class or as a null-pointer report carrying the caller's message.
 */
package unnamed;

public abstract class ArgumentChecks {
    public static void checkNotNull(Class clazz, Object argument) {
        if (argument == null) {
            // getCanonicalName returns null for anonymous and local classes, so the joined text
            // may lack a real class name.
            Failures.throwIllegalStateJoined(clazz.getCanonicalName(), " must be set");
        }
    }

    public static void checkNotNullMessage(String message, Object argument) {
        if (argument == null) {
            Failures.throwNullPointer(message);
        }
    }
}
