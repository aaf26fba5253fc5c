/*
 * Float setting whose constructor rejects values outside -1 to 1 inclusive through
 * Validation.checkArgument; DEFAULT holds 0.
 */
package unnamed;

public final class RangeBandConfig
{
    public static final RangeBandConfig DEFAULT;
    public final float rangeBandConfigPercent;

    static  {
        RangeBandConfig rangeBandConfig = new RangeBandConfig(0.0f);
        DEFAULT = rangeBandConfig;
        new RangeBandConfig(0.5f);
        new RangeBandConfig(-0.5f);
    }

    public RangeBandConfig(float percent) {
        super();
        boolean inRange;
        float f = -1.0f;
        // Both ends are allowed, so 1.0 passes and 1.01 fails; NaN fails both comparisons and
        // leaves inRange false.
        if (percent >= f
                && percent <= 1.0f) {
            inRange = true;
        }
        else {
            inRange = false;
        }

        Validation.checkArgument("rangeBandConfigPercent needs to be between -1 and 1", inRange);
        this.rangeBandConfigPercent = percent;
    }
}
