/*
 * Resolves a low and a high bound, stores their difference in scale and passes both bounds to
 * listener; an override pair takes precedence over minValue and maxValue.
 */
package unnamed;

public final class ValueRange {
    public RangePair listener;
    public double maxValue;
    public double minValue;
    public double offset;
    public RangePair rangeOverride;
    public float scale;
    public double step;

    public final void apply() {
        double resolvedMax;
        double high;
        double low;
        RangePair rangePair = this.rangeOverride;
        if (rangePair != null) {
            low = ((Double) rangePair.first).doubleValue();
            high = ((Double) rangePair.second).doubleValue();
        } else {
            double min = this.minValue;
            // Written as "not less than" so that NaN as well as Double.MAX_VALUE falls back to 0.
            if (!(min < Double.MAX_VALUE)) {
                min = 0.0d;
            }
            double max = this.maxValue;
            // In the same way, NaN or -Double.MAX_VALUE gives 1, so those two extremes together
            // yield the range 0 to 1 and a scale of 1.
            if (max > -Double.MAX_VALUE) {
                resolvedMax = max;
            } else {
                resolvedMax = 1.0d;
            }
            low = min;
            high = resolvedMax;
        }
        this.scale = (float) (high - low);
        this.listener.setRange(low, high);
    }
}
