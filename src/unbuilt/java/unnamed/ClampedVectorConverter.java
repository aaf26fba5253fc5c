/*
 * ColorSpace2 subclass whose components all span [-2, 2]. convertTo clamps x, y and z before
 * ColorFactory builds the packed color, labToPackedXyz clamps x and y into a long, and labToZ
 * clamps z alone. The axis bounds report the same limits for every component index.
 */
package unnamed;

// Clamps every component to the range [-2, 2].
public final class ClampedVectorConverter extends ColorSpace2 {
    @Override
    public final long convertTo(float x, float y, float z, float alpha, ColorSpace2 colorSpace) {
        if (x < -2.0f) {
            x = -2.0f;
        }
        if (x > 2.0f) {
            x = 2.0f;
        }
        if (y < -2.0f) {
            y = -2.0f;
        }
        if (y > 2.0f) {
            y = 2.0f;
        }
        if (z < -2.0f) {
            z = -2.0f;
        }
        if (z > 2.0f) {
            z = 2.0f;
        }
        return ColorFactory.create(x, y, z, alpha, colorSpace);
    }

    public ClampedVectorConverter(int id, long model, String name) {
        super(id, model, name);
    }

    @Override
    public final long labToPackedXyz(float x, float y, float z) {
        float clampedX = x < -2.0f ? -2.0f : x;
        if (clampedX > 2.0f) {
            clampedX = 2.0f;
        }
        if (y < -2.0f) {
            y = -2.0f;
        }
        if (y > 2.0f) {
            y = 2.0f;
        }
        // Puts the clamped x bits in the high word and the clamped y bits in the low word; the
        // mask stops y's sign from filling the high word. z is not used here.
        return ((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    @Override
    public final float labToZ(float x, float y, float z) {
        if (z < -2.0f) {
            z = -2.0f;
        }
        if (z > 2.0f) {
            // Values above 2 return the cap early. NaN fails both comparisons and is returned
            // unchanged, as in the other clamps.
            return 2.0f;
        }
        return z;
    }

    @Override
    public final float getAxisMin(int component) {
        return -2.0f;
    }

    @Override
    public final float getAxisMax(int component) {
        return 2.0f;
    }
}
