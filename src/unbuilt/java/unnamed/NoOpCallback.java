/*
 * Stateless ElementKey with no members, shared through the single INSTANCE.
 */
package unnamed;

public final class NoOpCallback implements ElementKey {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
