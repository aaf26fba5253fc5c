/*
 * Base for a color space identified by a name, an id and a packed model value. It provides
 * Lab-to-XYZ conversions and an XYZ-to-Lab conversion, all measured against
 * WhitePoints.REFERENCE_WHITE. The constructor rejects an empty name and any id outside -1 to 63.
 * equals and hashCode both use the same three fields. The axis ranges are 0 to 100 for lightness
 * and -128 to 128 for the other two axes, and both conversions clamp inputs or results to these
 * ranges.
 */
package unnamed;

// ColorSpace base class with name, model id (long) and numeric id.
public abstract class ColorSpace2 {
    public final int id;
    public final String name;
    public final long model;

    public boolean isCylindrical() { return false; }

    /**
     * Axis 0 is lightness, with a maximum of 100. Every other axis gets 128.
     */
    public float getAxisMax(int axis) { return axis == 0 ? 100.0f : 128.0f; }

    public float getAxisMin(int axis) { return axis == 0 ? 0.0f : -128.0f; }

    public ColorSpace2(int id, long model, String name) {
        this.name = name;
        this.model = model;
        this.id = id;
        // The fields are assigned before this check. A null name fails on length() before the
        // message is built.
        if (name.length() == 0) {
            Failures.throwIllegalArgument("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        }
        // Both bounds are inclusive, so -1 and 63 pass and 64 is rejected.
        if (id < -1 || id > 63) {
            Failures.throwIllegalArgument("The id must be between -1 and 63");
            throw null;
        }
    }

    // Convert from LAB (l, a, b) to XYZ packed as two floats in a long (high = x, low = y)
    public long labToPackedXyz(float l, float a, float b) {
        float clampedL = Math.max(0.0f, l);
        if (clampedL > 100.0f) clampedL = 100.0f;
        float clampedA = a < -128.0f ? -128.0f : a;
        if (clampedA > 128.0f) clampedA = 128.0f;
        // This is the standard CIE inverse. 0.20689656 is 6/29, 0.13793103 is 4/29 and 0.12841855
        // is 3·(6/29)². For example, L=50 and a=0 give fy = 66/116 ≈ 0.569, which cubes to ≈ 0.184
        // before scaling by the white point.
        float fy = (clampedL + 16.0f) / 116.0f;
        float fx = fy + clampedA * 0.002f;
        float xVal = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
        float yVal = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
        float[] whitePoint = WhitePoints.REFERENCE_WHITE;
        float x = xVal * whitePoint[0];
        float y = yVal * whitePoint[1];
        // Pack x into high 32 bits, y into low 32 bits
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // Convert from LAB (l, a, b) to the z component of XYZ
    public float labToZ(float l, float a, float b) {
        // Only l and b affect z; the a argument is ignored. For example, L=100 and b=0 give fz =
        // 1, so the result equals whitePoint[2].
        float clampedL = Math.max(0.0f, l);
        if (clampedL > 100.0f) clampedL = 100.0f;
        float clampedB = b < -128.0f ? -128.0f : b;
        if (clampedB > 128.0f) clampedB = 128.0f;
        // fz = (l+16)/116 - b*0.005
        float fz = (clampedL + 16.0f) / 116.0f - clampedB * 0.005f;
        float zVal = fz > 0.20689656f ? fz * fz * fz : (fz - 0.13793103f) * 0.12841855f;
        float[] whitePoint = WhitePoints.REFERENCE_WHITE;
        return zVal * whitePoint[2];
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        ColorSpace2 other = (ColorSpace2) obj;
        if (this.id != other.id || !this.name.equals(other.name)) return false;
        // Model values are compared through ColorModels.isSame, not with ==.
        return ColorModels.isSame(this.model, other.model);
    }

    @Override
    public int hashCode() {
        int h = name.hashCode();
        // Uses the usual 31 multiplier over the three fields that equals compares.
        h = 31 * h + Long.hashCode(model);
        h = 31 * h + id;
        return h;
    }

    /**
     * The l, a and b arguments are treated as X, Y and Z: each is divided by its white-point
     * component, then run through the CIE forward function. 0.008856452 is (6/29)³ and 7.787037 is
     * 1/(3·(6/29)²). An input equal to the white point normalises to 1 on every axis and gives
     * L=100, a=0, b=0.
     */
    public long convertTo(float l, float a, float b, float alpha, ColorSpace2 destination) {
        float[] whitePoint = WhitePoints.REFERENCE_WHITE;
        float refX = whitePoint[0];
        float xn = l / refX;
        float refY = whitePoint[1];
        float yn = a / refY;
        float refZ = whitePoint[2];
        float zn = b / refZ;
        // fx
        float fx = xn > 0.008856452f ? (float) Math.cbrt(xn) : xn * 7.787037f + 0.13793103f;
        // fy
        float fy = yn > 0.008856452f ? (float) Math.cbrt(yn) : yn * 7.787037f + 0.13793103f;
        // fz
        float fz = zn > 0.008856452f ? (float) Math.cbrt(zn) : zn * 7.787037f + 0.13793103f;
        // Lab conversion:
        // L = 116*fy - 16, a = 500*(fx - fy), b = 200*(fy - fz)
        float la = 116.0f * fy - 16.0f;
        float aa = 500.0f * (fx - fy);
        float bb = 200.0f * (fy - fz);
        // The result is clamped to the same ranges that getAxisMin and getAxisMax report, then
        // passed with alpha to ColorFactory for the destination space.
        return ColorFactory.create(
                Math.min(Math.max(la, 0f), 100f),
                Math.min(Math.max(aa, -128f), 128f),
                Math.min(Math.max(bb, -128f), 128f),
                alpha,
                destination
        );
    }

    @Override
    public final String toString() {
        long m = this.model;
        String modelName;
        // A model that matches none of the four comparisons prints as Unknown.
        if (ColorModels.isSame(m, 12884901888L)) modelName = "Rgb";
        else if (ColorModels.isSame(m, 12884901889L)) modelName = "";
        else if (ColorModels.isSame(m, 12884901890L)) modelName = "";
        else modelName = ColorModels.isSame(m, 17179869187L) ? "" : "Unknown";
        String name = this.name;
        int id = this.id;
        return name + "" + id + ", model=" + modelName + ")";
    }
}
