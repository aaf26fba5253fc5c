/*
 * Boolean feature flag read lazily from FeatureFlags4 by feature name. It also creates typed
 * parameters bound to the same flags and feature.
 */
package unnamed;

public final class BooleanFeatureFlag extends FeatureFlagBase {
   public Boolean cachedValue;
   public final boolean defaultValue;

   public BooleanFeatureFlag(FeatureFlags4 flags, String featureName, boolean defaultValue) {
      super(flags, featureName);
      this.defaultValue = defaultValue;
   }

   /**
    * Until FlagsLoadState reports ready, the default is returned but not cached, so a call after
    * loading still queries the real value. Once queried, the result stays fixed in cachedValue.
    */
   public final boolean isEnabled() {
      if(this.cachedValue != null) {
         return this.cachedValue.booleanValue();
      } else if(FlagsLoadState.isReady()) {
         boolean enabled = flags.isEnabled(this.featureName);
         this.cachedValue = Boolean.valueOf(enabled);
         return enabled;
      } else {
         return this.defaultValue;
      }
   }

   /**
    * Boxes the default and hands the feature's flags and name to the new parameter. createIntParam
    * does the same but takes its arguments in the reverse order.
    */
   public final BooleanFlagParam createBooleanParam(String paramName, boolean defaultParamValue) {
      String featureName = this.featureName;
      Boolean boxedDefault = Boolean.valueOf(defaultParamValue);
      FeatureFlags4 flags = this.flags;
      return new BooleanFlagParam(flags, featureName, paramName, boxedDefault);
   }

   public final IntFlagParam createIntParam(int defaultParamValue, String paramName) {
      String featureName = this.featureName;
      Integer boxedDefault = Integer.valueOf(defaultParamValue);
      FeatureFlags4 flags = this.flags;
      return new IntFlagParam(flags, featureName, paramName, boxedDefault);
   }
}
