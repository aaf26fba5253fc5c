/*
 * Creates one shared Yoga layout config at class load, with web defaults turned on.
 */
package unnamed;

import com.facebook.yoga.YogaNative;

public abstract class YogaConfigProvider {
    public static final YogaConfigHandle config;

    static {
        long jni_YGConfigNewJNI = YogaNative.jni_YGConfigNewJNI();
        YogaConfigHandle yogaConfig = new YogaConfigHandle();
        // A zero native pointer means allocation failed. Then the assertion helper is called and,
        // if it returns, config is left null.
        if (jni_YGConfigNewJNI != 0) {
            yogaConfig.nativePointer = jni_YGConfigNewJNI;
            // Web defaults are turned on before the config is published in the static field.
            YogaNative.jni_YGConfigSetUseWebDefaultsJNI(jni_YGConfigNewJNI, true);
            config = yogaConfig;
        } else {
            Assertions.fail("Failed to allocate native memory");
            config = null;
        }
    }
}
