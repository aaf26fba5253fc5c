/*
 * Stores a boolean field-trial parameter in shared preferences. The key is encoded from the
 * feature and parameter names. The value comes either from the feature map's current value,
 * falling back to the default, or from a given string.
 */
package unnamed;

public abstract class BooleanPreference extends BasePreference {
    public BooleanPreference(FeatureMap featureMap, String featureName, String paramName, Object defaultValue) {
        super(featureMap, featureName, paramName, defaultValue);
    }

    public final String getPrefKey() {
        // The two names are joined with a colon before encoding, so each feature and parameter
        // pair gets its own key.
        return PreferenceKeys.instance.encode(this.featureName + ":" + this.paramName);
    }

    public void save(SharedPreferencesEditor editor) {
        boolean defaultBoolean = (Boolean) this.defaultValue;
        boolean cachedValue = this.featureMap.getFieldTrialParamAsBoolean(this.featureName, this.paramName, defaultBoolean);
        editor.putBoolean(getPrefKey(), cachedValue);
    }

    public void saveFromString(SharedPreferencesEditor editor, String value) {
        // Boolean.valueOf yields true only for "true" in any letter case, so null or any other
        // text saves false.
        boolean booleanValue = Boolean.valueOf(value).booleanValue();
        editor.putBoolean(getPrefKey(), booleanValue);
    }
}
