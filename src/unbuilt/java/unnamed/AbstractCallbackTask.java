/*
 * Abstract preference base that passes its feature map, names and default value unchanged to
 * BasePreference.
 */
package unnamed;

public abstract class AbstractCallbackTask extends BasePreference {
   public AbstractCallbackTask(FeatureStateMap featureMap, String featureName, String paramName, Object defaultValue) {
      super(featureMap, featureName, paramName, defaultValue);
   }
}
