/*
 * Reads parameters of the FeedPerformanceStudy feature from the shared FeatureList, falling back
 * to the given or fixed defaults.
 */
package unnamed;

public final class FeedPerformanceStudyConfig implements FeedParamProvider
{
    @Override
    public final boolean getBooleanParameterValue(final String s, final boolean b) {
        final FeatureFlag flag = FeatureFlags17.defaultFlag;
        return FeatureList.instance.getParamAsBoolean("FeedPerformanceStudy", s, b);
    }
    
    @Override
    public final double getDoubleParameterValue() {
        final FeatureFlag flag = FeatureFlags17.defaultFlag;
        // Defaults to 0.5 for rangeRatio and, below, to 4 for rangeSize when the study gives no
        // value.
        return FeatureList.instance.getParamAsDouble("FeedPerformanceStudy", "rangeRatio", 0.5);
    }
    
    @Override
    public final int getIntegerParameterValue() {
        final FeatureFlag flag = FeatureFlags17.defaultFlag;
        return FeatureList.instance.getParamAsInt(4, "FeedPerformanceStudy", "rangeSize");
    }
    
    @Override
    public final boolean isFeatureActive(final String s) {
        final FeatureFlag flag = FeatureFlags17.defaultFlag;
        // Checks the named feature directly, not a parameter of the study.
        return FeatureList.instance.isEnabled(s);
    }
}
