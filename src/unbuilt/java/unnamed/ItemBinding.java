/*
 * Pairs an ItemTarget with a reverse flag, where any nonzero int passed in means true.
 */
package unnamed;

public final class ItemBinding {
    public ItemTarget target;
    public final boolean reverse;

    public ItemBinding(ItemTarget target, int reverse) {
        this.target = target;
        this.reverse = reverse != 0;
    }
}
