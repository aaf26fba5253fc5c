/*
 * Function object whose q call lays out items with the stored position and ratio through
 * LayoutRunner, using a changed mask from BitSpreader.spreadBits(385), and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ListLayoutAction implements mbb {
    public List items;
    public int position;
    public float ratio;

    @Override
    public final Object q(Object composer, Object flags) {
        int changed = BitSpreader.spreadBits(385);
        int i = ((Integer) flags).intValue();
        ehb composeComposer = (ehb) composer;
        LayoutRunner.layout(items, position, ratio, composeComposer, changed);
        return UnitValue.INSTANCE;
    }
}
