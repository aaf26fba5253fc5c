/*
 * Shared stateless supplier whose get converts one fixed long constant through ColorConverter2.
 */
package unnamed;

public final class MaskSupplier implements Supplier2 {

    public static final MaskSupplier INSTANCE = new MaskSupplier();

    @Override
    public Object get() {
        return ColorConverter2.convert(-0x100000000000000L);
    }

}
