package unnamed;

public abstract class PathGeometry {
    public static final boolean pathIntersectsPoint(float x, float y, PathHandle path) {
        // A tiny square around the point, intersected with the path.
        FloatRect rect = new FloatRect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f);
        PathHandle pointPath = PathFactory.create();
        PathHandle.addRect(pointPath, rect);
        PathHandle intersection = PathFactory.create();
        intersection.op(path, pointPath, 1);
        boolean isEmpty = intersection.path.isEmpty();
        intersection.release();
        pointPath.release();
        return !isEmpty;
    }

    public static final boolean isPointInEllipse(float x, float y, float centerX, float centerY, long packedRadii) {
        float dx = x - centerX;
        float dy = y - centerY;
        // The two radii are packed as float bits in the high and low halves of packedRadii.
        float radiusX = Float.intBitsToFloat((int) (packedRadii >> 32));
        float radiusY = Float.intBitsToFloat((int) (packedRadii & 4294967295L));
        return dx * dx / (radiusX * radiusX) + dy * dy / (radiusY * radiusY) <= 1.0f;
    }
}
