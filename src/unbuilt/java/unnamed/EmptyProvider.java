/*
 * A ValueProvider with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class EmptyProvider implements ValueProvider {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

}
