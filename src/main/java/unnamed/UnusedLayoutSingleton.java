/*
 * Exposes one shared IdentityKeyedBase instance through INSTANCE.
 */
package unnamed;

public final class UnusedLayoutSingleton extends IdentityKeyedBase
{
    public static final UnusedLayoutSingleton INSTANCE = new UnusedLayoutSingleton();
}
