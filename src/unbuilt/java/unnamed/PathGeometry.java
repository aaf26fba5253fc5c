package unnamed;

public abstract class PathGeometry {
    public static final boolean pathIntersectsPoint(float f, float f2, PathHandle path) {
        // A tiny square around the point, intersected with the path.
        FloatRect rect = new FloatRect(f - 0.005f, f2 - 0.005f, f + 0.005f, f2 + 0.005f);
        PathHandle pointPath = PathFactory.create();
        PathHandle.addRect(pointPath, rect);
        PathHandle intersection = PathFactory.create();
        intersection.op(path, pointPath, 1);
        boolean isEmpty = intersection.path.isEmpty();
        intersection.release();
        pointPath.release();
        return !isEmpty;
    }

    public static final boolean isPointInEllipse(float f, float f2, float f3, float f4, long j) {
        float dx = f - f3;
        float dy = f2 - f4;
        // The two radii are packed as float bits in the high and low halves of j.
        float radiusX = Float.intBitsToFloat((int) (j >> 32));
        float radiusY = Float.intBitsToFloat((int) (j & 4294967295L));
        return dx * dx / (radiusX * radiusX) + dy * dy / (radiusY * radiusY) <= 1.0f;
    }
}
