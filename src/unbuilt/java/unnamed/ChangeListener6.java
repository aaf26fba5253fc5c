/*
 * Reacts to item updates on behalf of a ComponentTree2 owner, with behaviour chosen by the mode
 * byte fixed at construction. Mode 0 records each item's measured height and resizes the owner to
 * track the tallest item. Mode 1 resizes only for the owner's first holder. Any other mode copies
 * a changed measure spec onto the item and dirties the owner. In modes 0 and 1, an owner spec of
 * -1 means no work is done. Remeasure requests run while holding the owner's monitor.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ChangeListener6 implements ItemUpdateListener {
    public RenderItem item;
    public ComponentTree2 owner;
    public final byte mode;
    public ChangeListener6(byte b) {
        this.mode = b;
    }

    /**
     * Acts only when the owner has a spec other than -1 and the flag is true. It remeasures the
     * item only if it sits at index 0 of the owner's holders.
     */
    private void updateMax(int i, int i2, int i3, boolean z) {
        int indexOf;
        if (this.owner.getMeasureSpec() != -1 && z) {
            synchronized (this.owner) {
                indexOf = this.owner.holders.indexOf(this.item);
            }
            if (indexOf == 0) {
                ComponentContext2 componentContext2 = this.owner.context;
                RenderItem renderItem = this.item;
                ImageSize imageSize = new ImageSize();
                renderItem.measure(componentContext2, 0, 0, imageSize);
                // Only a height change replaces measuredSize and requests a remeasure. A width
                // difference alone is ignored.
                if (imageSize.height != this.owner.measuredSize.height) {
                    ComponentTree2 componentTree2 = this.owner;
                    componentTree2.measuredSize = imageSize;
                    synchronized (componentTree2) {
                        componentTree2.requestRemeasure();
                    }
                }
            }
        }
    }

    @Override
    public final void onUpdate(int i, int i2, int measureSpec, boolean z) {
        byte b = this.mode;
        if (b != 0) {
            if (b == 1) {
                updateMax(i, i2, measureSpec, z);
                return;
            } else {
                // Nothing happens unless the incoming spec differs from the item's current one.
                // The new spec is written while holding the item's own monitor.
                if (this.item.getMeasureSpec() != measureSpec) {
                    RenderItem renderItem = this.item;
                    synchronized (renderItem) {
                        renderItem.measureSpec = measureSpec;
                    }
                    int ownerSpec = this.owner.getMeasureSpec();
                    // The owner is dirtied and remeasured when it has no spec (-1) or its spec
                    // still differs from the item's new one. For example, an owner spec of 5 and
                    // an item's new spec of 5 return without work.
                    if (ownerSpec == -1 || this.item.getMeasureSpec() != ownerSpec) {
                        synchronized (this.owner) {
                            this.owner.markDirty(i2);
                            this.owner.requestRemeasure();
                        }
                        return;
                    }
                    return;
                }
                return;
            }
        }
        if (this.owner.getMeasureSpec() == -1) {
            return;
        }
        boolean enabled = Flags3.enabled;
        if (z) {
            ComponentContext2 componentContext2 = this.owner.context;
            RenderItem renderItem2 = this.item;
            ImageSize imageSize2 = new ImageSize();
            int tallestHeight = 0;
            renderItem2.measure(componentContext2, 0, 0, imageSize2);
            // The height is stored per item before the comparison, so the shrink scan below
            // already sees this item's new height.
            this.owner.sizesByHolder.put(this.item, imageSize2.height);
            if (imageSize2.height != this.owner.measuredSize.height) {
                int newHeight = imageSize2.height;
                int currentHeight = this.owner.measuredSize.height;
                ComponentTree2 componentTree23 = this.owner;
                // Growth sets the owner size directly to the new measurement. Shrinking scans
                // every recorded height instead. For example, with recorded heights A=40 and B=30
                // and an owner at 40, A shrinking to 20 leaves a maximum of 30, so the owner
                // becomes (A's width, 30).
                if (newHeight > currentHeight) {
                    componentTree23.measuredSize = imageSize2;
                    synchronized (componentTree23) {
                        componentTree23.requestRemeasure();
                    }
                } else {
                    // The item shrank, so fall back to the tallest known item.
                    for (Map.Entry entry : (Set<Map.Entry>) componentTree23.sizesByHolder.entrySet()) {
                        Integer value = (Integer) entry.getValue();
                        if (tallestHeight < value.intValue()) {
                            tallestHeight = value;
                        }
                    }
                    if (tallestHeight != this.owner.measuredSize.height) {
                        ComponentTree2 componentTree24 = this.owner;
                        componentTree24.measuredSize = new ImageSize(imageSize2.width, tallestHeight);
                        synchronized (componentTree24) {
                            componentTree24.requestRemeasure();
                        }
                    }
                }
            }
        }
    }
}
