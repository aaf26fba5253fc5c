/*
 * Splits the children into regular ones and those whose l() is an its. Regular child j is measured
 * at the size of the j-th rectangle from offsetsProvider, and the rectangle's rounded corner is
 * recorded as its position. The its children go with overlayMeasurables to cq2.d. Both results are
 * placed in an nss object, and the layout takes the width and height that bb6.i and bb6.h read
 * from the constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OverlayMeasurePolicy implements c9g {
    public xab overlayMeasurables;
    public xab offsetsProvider;

    @Override
    public final d9g c(g9g scope, List measurables, long constraints) {
        final List regularMeasurables = new ArrayList(measurables.size());
        final int regularMeasurablesCount = measurables.size();
        Object obj;
        // The original order is kept, so index j here matches the j-th offset.
        for (int i = 0; i < regularMeasurablesCount; i++) {
            obj = measurables.get(i);
            if (!(((w8g) obj).l() instanceof its)) {
                regularMeasurables.add(obj);
            }
        }

        // A null list gives null placement data, and a null entry skips its child.
        final List offsets = (List) this.offsetsProvider.b();

        final List placementData;
        if (offsets != null) {
            final List list2 = new ArrayList(offsets.size());
            final int size2 = offsets.size();

            // Every non-null rectangle at index j needs a regular child at j; if there are fewer
            // regular children than rectangles, get throws IndexOutOfBoundsException.
            for (int j = 0; j < size2; j++) {
                final oim rect = (oim) offsets.get(j);
                zjj pair2 = null;
                if (rect != null) {
                    final float top = rect.b;
                    // The size is floored and the position rounded. For example, left 10.4, top
                    // 3.6, right 50.9 and bottom 20 give a 40×16 measurement placed at (10, 4),
                    // with left packed in the high 32 bits and top in the low 32 bits.
                    final float left = rect.a;
                    // measure at the rect's size and place at its rounded top-left corner
                    pair2 = new zjj(((w8g) regularMeasurables.get(j)).J(eb6.b((int) (float) Math.floor(rect.c - left),
                            (int) (float) Math.floor(rect.d - top), 5)),
                            hzd.a((long) Math.round(left) << 32 | Math.round(top) & 0xFFFFFFFFL));
                }
                // Skipped rectangles add no entry, so after a null the placement indices no longer
                // match the child indices.
                if (pair2 != null) {
                    list2.add(pair2);
                }
            }

            placementData = list2;
        } else {
            placementData = null;
        }

        final ArrayList overlayMeasurables = new ArrayList(measurables.size());
        final int overlayMeasurablesCount = measurables.size();
        // A second pass in original order collects only the its children.
        for (int i = 0; i < overlayMeasurablesCount; i++) {
            obj = measurables.get(i);
            if ((((w8g) obj).l() instanceof its)) {
                overlayMeasurables.add(obj);
            }
        }

        final List overlays = cq2.d(overlayMeasurables, this.overlayMeasurables);
        final int mainWidth = bb6.i(constraints);
        final int mainHeight = bb6.h(constraints);
        final nss placement = new nss();
        placement.U = placementData;
        placement.V = overlays;
        return scope.Q(mainWidth, mainHeight, zc9.U, placement);
    }
}
