/*
 * Reads Android system properties by looking up android.os.SystemProperties and its getters by
 * name at run time. Each reader returns the property's value, or its fallback of false or 0 when
 * the key is unset or any step of the reflective lookup throws.
 */
package unnamed;

public abstract class SystemPropertyReader {
    public static boolean getBooleanProperty(String key) {
        Class<?> systemProperties;
        Boolean value = null;
        try {
            systemProperties = Class.forName("android.os.SystemProperties");
            // getBoolean is static, so the receiver passed to invoke is ignored; Boolean.FALSE is
            // what the platform returns for an unset key.
            value = (Boolean) systemProperties.getMethod("getBoolean", new Class[]{String.class, Boolean.TYPE}).invoke(systemProperties, new Object[]{key, Boolean.FALSE});
        } catch (Exception e) {
        }
        // value is still null only when the lookup or invoke threw, which leads to false.
        if (value != null) {
            return value.booleanValue();
        }
        return false;
    }

    public static int getIntProperty(String key) {
        Class<?> systemProperties;
        Integer value = null;
        try {
            systemProperties = Class.forName("android.os.SystemProperties");
            // The int reader follows the same steps with getInt and a default of 0.
            value = (Integer) systemProperties.getMethod("getInt", new Class[]{String.class, Integer.TYPE}).invoke(systemProperties, new Object[]{key, 0});
        } catch (Exception e) {
        }
        if (value != null) {
            return value.intValue();
        }
        return 0;
    }
}
