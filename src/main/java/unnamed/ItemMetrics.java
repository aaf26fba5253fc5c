/*
 * A plain mutable holder for one item's size, index, alpha, elevation, icon and selection flags.
 */
package unnamed;

public final class ItemMetrics {
    public boolean hasIcon;
    public int width;
    public int height;
    public int index;
    public float alpha;
    public float elevation;
    public boolean isSelected;

    public ItemMetrics() {
    }
}
