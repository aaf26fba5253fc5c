package org.chromium.base;

/** Loads classes that may live in a feature split of the app. */
public class BundleUtils {
    /**
     * Returns a new instance of the named class from the given split. This app ships as one piece,
     * so every split's classes are on the app's own class loader.
     */
    public static Object f(String className, String splitName) {
        try {
            return Class.forName(className, true, BundleUtils.class.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
