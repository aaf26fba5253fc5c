/*
 * Holds one static cxd, created once from AccountNames.EMPTY when the class initializes.
 */
package unnamed;

public abstract class ProtoRegistryHolder {
    public static final cxd REGISTRY = cxd.a(AccountNames.EMPTY);
}
