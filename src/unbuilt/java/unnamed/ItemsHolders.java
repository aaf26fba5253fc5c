/*
 * Offers one shared ItemsHolder built with 0, plus fresh default ItemsHolder instances.
 */
package unnamed;

public abstract class ItemsHolders {

    public static final ItemsHolder EMPTY_HOLDER = new ItemsHolder(0);

    public static final ItemsHolder create() {
        return new ItemsHolder();
    }
}
