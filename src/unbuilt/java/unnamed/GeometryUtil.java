/*
 * Point hit tests for shapes: one against an arbitrary path using a path intersection, one against
 * an axis-aligned ellipse given its centre and packed radii.
 */
package unnamed;

public abstract class GeometryUtil
{
    // Intersects a small square around the point with the path and reports whether anything is left.
    public static final boolean isPointInPath(final float x, final float y, final PathHandle path) {
        // The probe square is 0.01 units wide and centred on the point, so any overlap between
        // that square and the path counts as a hit.
        final BoundsRect probeRect = new BoundsRect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f);
        final PathHandle probe = PathFactory.create();
        PathHandle.addRect(probe, probeRect);
        final PathHandle intersection = PathFactory.create();
        intersection.combine(path, probe, 1);
        final boolean empty = intersection.internalPath.isEmpty();
        intersection.reset();
        probe.reset();
        return !empty;
    }
    
    public static final boolean isPointInEllipse(final float n, final float n2, final float n3, final float n4, final long n5) {
        final float n6 = n - n3;
        final float n7 = n2 - n4;
        // The long holds the x radius as raw float bits in its high 32 bits and the y radius in
        // its low 32 bits.
        final float intBitsToFloat = Float.intBitsToFloat((int)(n5 >> 32));
        final float intBitsToFloat2 = Float.intBitsToFloat((int)(n5 & 0xFFFFFFFFL));
        // For example, an offset of (3, 0) with radii (3, 2) gives 9/9 + 0 = 1, which counts as
        // inside because the bound is inclusive.
        return n6 * n6 / (intBitsToFloat * intBitsToFloat) + n7 * n7 / (intBitsToFloat2 * intBitsToFloat2) <= 1.0f;
    }
}
