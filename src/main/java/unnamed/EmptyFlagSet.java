/*
 * Singleton ActivityComponents value that compares equal to any EmptyFlagSet instance.
 */
package unnamed;

import java.util.Objects;

public final class EmptyFlagSet implements ActivityComponents {

    public static final EmptyFlagSet INSTANCE = new EmptyFlagSet();

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof EmptyFlagSet;
    }

    @Override
    public final int hashCode() {
        // Built only from fixed arguments, so every instance hashes alike, as equals requires.
        return Objects.hash(false, false, null, false, false, null, null, null, null);
    }

}
