/*
 * Holds one shared router factory for the interface named payments.mojom.DigitalGoods.
 */
package unnamed;

public abstract class DigitalGoodsMojom {
    public static final RouterFactory DigitalGoods = new DigitalGoodsInterfaceImpl("payments.mojom.DigitalGoods");
}
