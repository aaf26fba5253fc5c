/*
 * Mutable holder whose one public field carries an ItemHolder2.
 */
package unnamed;

public final class ProviderHolder2 {
    public ItemHolder2 provider;
}
