/*
 * Single callback receiving an item entry and its index.
 */
package unnamed;

public interface ItemCallback {
    void onItemChanged(ItemEntry item, int index);
}
