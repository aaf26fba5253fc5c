/*
 * Answers feature-flag and parameter queries through static native calls on N, each keyed by a
 * native handle. The handle is created lazily by ensureNativeHandle on the first query. isEnabled
 * also runs the onInit hook first. Subclasses supply parameter defaults by overriding
 * getParamsDefaultValues2, which getParamDefaultValue reads.
 */
package unnamed;

import J.N;

import java.util.Map;

public abstract class FeatureFlags4 {
    /**
     * Zero means no handle yet; ensureNativeHandle replaces it once.
     */
    public long nativeHandle;

    /**
     * Overridable handle factory; the base asks N.J for one.
     */
    public long createNativeHandle() {
        return N.J(33);
    }

    /**
     * Looks up the feature first and then the parameter. A missing map, feature or parameter is
     * reported through Assertions.fail, and null is returned if fail returns.
     */
    public final String getParamDefaultValue(String featureName, String paramName) {
        Map<String, Map<String, String>> featureMap = getParamsDefaultValues2();
        if (featureMap == null) {
            Assertions.fail("You did not override getParamsDefaultValues() in the FeatureMap subclass");
            return null;
        }

        Map<String, String> featureFlags = featureMap.get(featureName);

        if (featureFlags == null) {
            Assertions.fail("sParamsDefaultValues does not contain ".concat(featureName));
            return null;
        }

        String value = featureFlags.get(paramName);
        if (value != null) {
            return value;
        } else {
            Assertions.fail("sParamsDefaultValues does not contain ".concat(paramName));
            return null;
        }
    }

    /**
     * Hook run at the start of isEnabled only; the typed getters skip it.
     */
    public void onInit() {
    }

    public final boolean isEnabled(String featureName) {
        onInit();
        ensureNativeHandle();
        return N.ZJO(0, nativeHandle, featureName);
    }

    /**
     * The base returns null, so getParamDefaultValue fails unless a subclass returns a
     * feature-to-parameter-default map.
     */
    public Map<String, Map<String, String>> getParamsDefaultValues2() {
        return null;
    }

    /**
     * A nonzero handle is kept, so the factory runs only while the value is still 0.
     */
    public final void ensureNativeHandle() {
        if (this.nativeHandle == 0L) {
            this.nativeHandle = createNativeHandle();
        }
    }

    public final boolean getBoolean(String featureName, String paramName, boolean currentDefaultValue) {
        ensureNativeHandle();
        return N.ZJOOZ(0, this.nativeHandle, featureName, paramName, currentDefaultValue);
    }

    public final double getDouble(String featureName, String paramName, double currentDefaultValue) {
        ensureNativeHandle();
        return N.DDJOO(currentDefaultValue, this.nativeHandle, featureName, paramName);
    }

    public final String getString(String featureName, String paramName) {
        ensureNativeHandle();
        return (String) N.OJOO(0, this.nativeHandle, featureName, paramName);
    }

    /**
     * Unlike getBoolean and getDouble, the default value comes first in this signature.
     */
    public final int getInt(int currentDefaultValue, String featureName, String paramName) {
        ensureNativeHandle();
        return N.IIJOO(0, currentDefaultValue, this.nativeHandle, featureName, paramName);
    }

}
