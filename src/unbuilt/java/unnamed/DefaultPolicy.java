/*
 * A PolicyProvider with no members of its own, so the single shared INSTANCE serves every caller.
 */
package unnamed;

public final class DefaultPolicy implements PolicyProvider {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}
