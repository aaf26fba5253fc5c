/*
 * Looks up android.os.SystemProperties methods by reflection once, when the class initializes, and
 * publishes the string and boolean getters. A failed lookup prints its stack trace and leaves that
 * getter and every later one null, so callers must check for null before invoking.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SystemPropertiesAccess {
    public static Method getStringMethod;
    public static Method getBooleanMethod;

    static {
        Method getStringMethod = null;
        Method getBooleanMethod = null;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            getStringMethod = cls.getMethod("get", String.class, String.class);
            // The int and long getters are looked up only as a check; if either is missing,
            // getBooleanMethod also stays null.
            cls.getMethod("getInt", String.class, Integer.TYPE);
            cls.getMethod("getLong", String.class, Long.TYPE);
            getBooleanMethod = cls.getMethod("getBoolean", String.class, Boolean.TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            SystemPropertiesAccess.getStringMethod = getStringMethod;
            SystemPropertiesAccess.getBooleanMethod = getBooleanMethod;
        }
    }
}
