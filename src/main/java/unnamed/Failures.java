/*
 * Static helpers that each throw one exception and never return normally, so a caller can raise a
 * failure with a single call. The message-building variants start from a prefix, or from an empty
 * builder, and append each value in order through StringBuilder. StringBuilder writes a null value
 * as the text "null". Variants that take a Throwable attach it as the cause. The methods share no
 * state, and the void return type only means that control never comes back.
 */
package unnamed;

import com.google.firebase.components.DependencyException;

public final class Failures {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateFrom(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void throwIllegalStateFormatted(String message, Object value) {
        // The message is the prefix followed by the value's string form; for example, the prefix
        // "bad size: " with the value 3 gives "bad size: 3".
        StringBuilder stringBuilder = new StringBuilder(message);
        message = stringBuilder.append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwRuntimeFormatted(String message, Object value, Throwable cause) {
        StringBuilder stringBuilder = new StringBuilder(message);
        message = stringBuilder.append(value).toString();
        throw new RuntimeException(message, cause);
    }

    public static void throwIllegalStateDetailed(String message, Object first, Object second, Object third) {
        StringBuilder stringBuilder = new StringBuilder(message);
        // The three values are appended with no separators, so any spacing must already be part of
        // the prefix or the values.
        StringBuilder fullMessage = stringBuilder.append(first).append(second).append(third);
        throw new IllegalStateException(fullMessage.toString());
    }

    public static void throwIllegalArgumentFormatted(Object value, String message, Object suffix) {
        // The value comes first in the parameters but is appended after the message, giving
        // message, value, suffix; for example, ("x", "Key ", " missing") gives "Key x missing".
        StringBuilder stringBuilder = new StringBuilder(message);
        message = stringBuilder.append(value).append(suffix).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwRuntimeFromCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwAssertion(Object detail) {
        // AssertionError's Object constructor uses the detail's string form as the message, and if
        // the detail is itself a Throwable it also becomes the cause.
        throw new AssertionError(detail);
    }

    public static void throwIllegalStateJoinedFrom(Object first, Object second, Object third, Throwable cause) {
        // The builder starts empty, so the message is only the three values joined; for example,
        // "a", 1, "b" gives "a1b".
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder fullMessage = stringBuilder.append(first).append(second).append(third);
        throw new IllegalStateException(fullMessage.toString(), cause);
    }

    public static void throwIllegalStateFromCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwIllegalArgumentFrom(Object detail) {
        // toString is called directly, so a null detail raises a NullPointerException instead of
        // the IllegalArgumentException.
        throw new IllegalArgumentException(detail.toString());
    }

    public static void throwIllegalStateJoined(Object first, Object second) {
        StringBuilder stringBuilder = new StringBuilder();
        String message = stringBuilder.append(first).append(second).toString();
        throw new IllegalStateException(message);
    }

    public static void throwDependency(String message, Object first, Object second) {
        StringBuilder stringBuilder = new StringBuilder(message);
        message = stringBuilder.append(first).append(second).toString();
        // The failure is reported as a Firebase components DependencyException, built from the
        // prefix and both values.
        throw new DependencyException(message);
    }

    public static void throwIllegalArgumentDetailed(String message, Object first, Object second, Object third, Object fourth) {
        StringBuilder stringBuilder = new StringBuilder(message);
        // Four values are appended to the prefix with no separators.
        StringBuilder fullMessage = stringBuilder.append(first).append(second).append(third).append(fourth);
        throw new IllegalArgumentException(fullMessage.toString());
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwEmptyIllegalState() {
        // The exception is thrown with no message and no cause.
        throw new IllegalStateException();
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwRuntimeCause(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwUnsupportedMessage(String message) {
        throw new UnsupportedOperationException(message);
    }
}
