/*
 * Stateless ProviderType implementation exposed through one shared INSTANCE.
 */
package unnamed;

public final class DefaultProvider2 implements ProviderType {

    public static final DefaultProvider2 INSTANCE =
            new DefaultProvider2();
}
