/*
 * Describes a size as a value and unit, plus a minimum value and unit and a maximum value; equals
 * and hashCode cover all five fields. resolveSize turns one value and unit into an int, scaled by
 * a stack width or by a child count.
 */
package unnamed;

import java.util.Objects;

public final class SizeSpec {
    public float sizeValue;
    public int sizeUnit;
    public float minValue;
    public int minUnit;
    public float maxValue;

    /**
     * Non-finite, zero and negative values resolve to 0 before the unit is read. Ordinal 1 scales
     * by stackW, so 0.5 with stackW 300 gives 150. Ordinal 2 scales by numChildren and gives 0
     * when there are no children. Ordinal 0 gives 0, and other ordinals throw.
     */
    public static int resolveSize(float value, int unit, float stackW, int numChildren) {
        if(Float.isFinite(value) && value > 0f) {
            switch(NumberUtil.ordinal(unit)) {
                case 0: {
                     return 0;
                }
                case 1: {
                    return Math.round(value * stackW);
                }
                case 2: {
                    if(numChildren > 0) {
                        return Math.round(value * (((float)numChildren)));
                    }
                    break;
                }
                default: {
                    throw new RuntimeException(null, null);
                }
            }
        }

        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            return result;
        }
        else if(other instanceof SizeSpec) {
            // Float.compare rather than == treats NaN as equal to NaN and keeps 0.0 apart from
            // -0.0, which matches the boxed Float values hashed below.
            if(Float.compare(this.sizeValue, ((SizeSpec)other).sizeValue) == 0) {
                if(this.sizeUnit != ((SizeSpec)other).sizeUnit) {
                    return false;
                }

                if(Float.compare(this.minValue, ((SizeSpec)other).minValue) != 0) {
                    return false;
                }

                if(this.minUnit != ((SizeSpec)other).minUnit) {
                    return false;
                }

                if(Float.compare(this.maxValue, ((SizeSpec)other).maxValue) == 0) {
                    return result;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        Float size = this.sizeValue;
        int sizeUnit = this.sizeUnit;
        Float min = this.minValue;
        int minUnit = this.minUnit;
        Float max = this.maxValue;
        return Objects.hash(new Object[]{size, NumberUtil.hashKey(sizeUnit), min, ((Object)NumberUtil.hashKey(minUnit)), max});
    }

}
