/*
 * Builds DelayedWrapper modifiers in two ways. wrap gives a new wrapper with the given alignment
 * and a false flag to the existing modifier's c and returns the result. createDefault returns a
 * standalone wrapper with the default alignment and a true flag.
 */
package unnamed;

public final class DelayedWrapperFactory {
    public static final DelayedWrapperFactory INSTANCE = new DelayedWrapperFactory();

    public static Modifier wrap(Modifier modifier, ChildAlignment alignment) {
        return modifier.c(new DelayedWrapper(alignment, false));
    }

    public static Modifier createDefault() {
        return new DelayedWrapper(AlignmentConstants.DEFAULT_ALIGNMENT, true);
    }
}
