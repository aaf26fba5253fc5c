/*
 * Provides a shared DEFAULT instance, built once in the static initializer from a new
 * TouchTimingState.
 */
package unnamed;

public final class DefaultHolder5 extends TouchStateBase {
    public static final DefaultHolder5 DEFAULT;
    public DefaultHolder5(final TouchTimingState state) { super(state); }

    static {
        final TouchTimingState touchTimingState = new TouchTimingState();
        DEFAULT = new DefaultHolder5(touchTimingState);
    }
}
