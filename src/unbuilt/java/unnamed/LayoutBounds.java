/*
 * Computes rectangles for nodes in a parent chain. boundsOf asks the parent for the node's bounds,
 * or, at the top of the chain, spans the node's packed size from the origin. clippedBoundsOf finds
 * the root with rootOf, gets the node's bounds in root space, optionally clamps them to the root
 * size, and maps all four corners through the root's mapPoint into one enclosing rectangle. rootOf
 * climbs getParent to the top and, if that node is an OffsetProvider, follows its next chain to
 * the end.
 */
package unnamed;

public abstract class LayoutBounds {
    /**
     * The size packs width in the high 32 bits and height in the low 32 bits as integers, not
     * float bits; e.g. a node with no parent and size 200 by 80 gives (0, 0, 200, 80).
     */
    public static final FloatRect boundsOf(LoadedState bounds) {
        LoadedState parent = bounds.getParent();
        return parent != null ? parent.boundsIn(bounds, true)
                : new FloatRect(0f, 0f, (int) (bounds.getSizePacked() >> 32), (int) (bounds.getSizePacked() & 4294967295L));
    }

    public static final FloatRect clippedBoundsOf(LoadedState clippedBounds, boolean clip) {
        LoadedState parentCoordinates = rootOf(clippedBounds);
        // Width is the high half of the packed size and height the low half, both read as ints.
        float rootWidth = (int) (parentCoordinates.getSizePacked() >> 32);
        float rootHeight = (int) (parentCoordinates.getSizePacked() & 4294967295L);
        FloatRect unclippedBounds = parentCoordinates.boundsIn(clippedBounds, clip);
        float l = unclippedBounds.left;
        float t = unclippedBounds.top;
        float r = unclippedBounds.right;
        float b = unclippedBounds.bottom;

        // Each edge is clamped to the range from 0 to the root's width or height; e.g. with a 100
        // by 50 root, bounds (-10, 5, 120, 40) become (0, 5, 100, 40).
        if (clip) {
            l          = (l           < 
 0f)
                    ? 0f              : l;
            l          = (l > rootWidth)
                    ? rootWidth      : l;
            t           = (t           < 
 0f)
                    ? 0f           : t;
            t           = (t >  rootHeight)
                    ? rootHeight   : t;
            r       = (r        < 
 0f)
                    ? 0f        : r;
            r       = (r > rootWidth)
                    ? rootWidth : r;
            b      = (b         < 
 0f)
                    ? 0f       : b;
            b      = (b > rootHeight)
                    ? rootHeight: b;
        }

        // Only exact equality counts as empty; bounds wholly right of a 100-wide root, such as
        // (110, 5, 130, 40), clamp to left and right both 100 and give ZERO.
        if (l == r || t == b) {
            return FloatRect.ZERO;
        } else {
            // Each corner packs its x float bits in the high word and its y float bits in the low
            // word; the mask stops a negative y bit pattern from sign extending over x.
            long point = parentCoordinates.mapPoint(((long) Float.floatToRawIntBits(l) << 32) | (Float.floatToRawIntBits(t) & 4294967295L));
            long point2 = parentCoordinates.mapPoint(((long) Float.floatToRawIntBits(r) << 32) | (Float.floatToRawIntBits(t) & 4294967295L));
            long point3 = parentCoordinates.mapPoint(((long) Float.floatToRawIntBits(r) << 32) | (Float.floatToRawIntBits(b) & 4294967295L));
            long point4 = parentCoordinates.mapPoint(((long) Float.floatToRawIntBits(l) << 32) | (Float.floatToRawIntBits(b) & 4294967295L));
            float point2X = Float.intBitsToFloat((int) (point >> 32));
            float point2Y = Float.intBitsToFloat((int) (point2 >> 32));
            float point3X = Float.intBitsToFloat((int) (point4 >> 32));
            float point3Y = Float.intBitsToFloat((int) (point3 >> 32));
            // Despite their names, these four values are the x coordinates of all four mapped
            // corners, so their min and max give the new left and right whatever order the corners
            // land in.
            float newLeft = Math.min(point2X, Math.min(point2Y, Math.min(point3X, point3Y)));
            float newRight = Math.max(point2X, Math.max(point2Y, Math.max(point3X, point3Y)));
            float point2YF = Float.intBitsToFloat((int) (point & 4294967295L));
            float point3YF = Float.intBitsToFloat((int) (point2 & 4294967295L));
            float point4YF = Float.intBitsToFloat((int) (point4 & 4294967295L));
            float point5YF = Float.intBitsToFloat((int) (point3 & 4294967295L));
            // The same min and max, taken over the y values from the low words.
            float newTop = Math.min(point2YF, Math.min(point3YF, Math.min(point4YF, point5YF)));
            float newBottom = Math.max(point2YF, Math.max(point3YF, Math.max(point4YF, point5YF)));

            return new FloatRect(newLeft, newTop, newRight, newBottom);
        }
    }

    public static final LoadedState rootOf(LoadedState root) {
        LoadedState lastAncestor;
        LoadedState ancestor = root.getParent();
        for (lastAncestor = root; ancestor != null; ancestor = ancestor.getParent()) {
            lastAncestor = ancestor;
        }
        // When the top ancestor is an OffsetProvider, the result is the last element of its next
        // chain, which is that ancestor itself when its next is null.
        if (lastAncestor instanceof OffsetProvider) {
            OffsetProvider current = (OffsetProvider) lastAncestor;
            do {
                root = current;
                current = current.next;
            } while (current != null);
            return root;
        }
        return lastAncestor;
    }
}
