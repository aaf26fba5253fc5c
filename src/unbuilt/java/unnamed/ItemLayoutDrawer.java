/*
 * Places laid-out items in a placement scope, giving each group its own fourth argument to place:
 * 1 for start, 0 for end, 2 for center, 4 for accessory and 3 for bottom. Start and end items go
 * at the origin, center items at a computed horizontal center, accessory items at the anchor's
 * width only when anchor is set, and bottom items at the left edge. Every offset is read from
 * fields, which must be set before invoke is called, and the result is UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class ItemLayoutDrawer implements Function1 {
    public ArrayList startItems;
    public ArrayList endItems;
    public ArrayList centerItems;
    public Size2 anchor;
    public ArrayList bottomItems;
    public int width;
    public int padding;
    public ContentStyle measurer;
    public ListQueryProvider view;
    public int height;
    public int offset;
    public ArrayList accessoryItems;
    public Integer accessoryOffset;
    public Integer bottomOffset;

    @Override
    public final Object invoke(Object chunks) {
        ArrayList list = this.startItems;
        ArrayList list1 = this.endItems;
        ArrayList list2 = this.centerItems;
        Size2 anchor = this.anchor;
        ArrayList list3 = this.bottomItems;
        int width = this.width;
        int padding = this.padding;
        ContentStyle measurer = this.measurer;
        ListQueryProvider view = this.view;
        int height = this.height;
        int offset = this.offset;
        ArrayList accessoryItems = this.accessoryItems;
        Integer accessoryOffset = this.accessoryOffset;
        Integer bottomOffset = this.bottomOffset;

        ChunkUtils chunks2 = (ChunkUtils) chunks;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Placeable placeable = (Placeable) it.next();
            chunks2.place(placeable, 0, 0, 1.0f);
        }
        Iterator it2 = list1.iterator();
        while (it2.hasNext()) {
            Placeable placeable2 = (Placeable) it2.next();
            chunks2.place(placeable2, 0, 0, 0.0f);
        }
        Iterator it3 = list2.iterator();
        while (it3.hasNext()) {
            Placeable placeable3 = (Placeable) it3.next();
            // The horizontal position is (width - padding) plus the left padding minus the right
            // padding, halved. For example, width 300, padding 40, left 20 and right 0 give (260 +
            // 20) / 2 = 140.
            int centerLeft = ((width - padding)
                    + measurer.calculateLeftPadding(view, view.getLayoutDirection())
                    - measurer.calculateRightPadding(view, view.getLayoutDirection())) / 2;
            int centerTop = height - offset;
            chunks2.place(placeable3, centerLeft, centerTop, 2.0f);
        }
        if (anchor != null) {
            Iterator it4 = accessoryItems.iterator();
            while (it4.hasNext()) {
                Placeable placeable4 = (Placeable) it4.next();
                int accLeft = anchor.width;
                // accessoryOffset is unboxed here, so it must be non-null whenever anchor is set
                // and accessoryItems is non-empty.
                int accTop = height - accessoryOffset.intValue();
                chunks2.place(placeable4, accLeft, accTop, 4.0f);
            }
        }
        Iterator it5 = list3.iterator();
        while (it5.hasNext()) {
            Placeable placeable5 = (Placeable) it5.next();
            int bStart = 0;
            // Unlike accessoryOffset, a null bottomOffset counts as 0, which puts bottom items at
            // top = height.
            int bTop = height - (bottomOffset != null ? bottomOffset.intValue() : 0);
            chunks2.place(placeable5, bStart, bTop, 3.0f);
        }
        return UnitValue.INSTANCE;
    }
}
