/*
 * Static router factory built for the payments.mojom.DigitalGoodsFactory interface name.
 */
package unnamed;

public abstract class DigitalGoodsConstants {
    public static final RouterFactory DIGITAL_GOODS_FACTORY = new NamedInterfaceManager("payments.mojom.DigitalGoodsFactory");
}
