package unnamed;

public abstract class SystemPropertyReader {
    public static boolean getBooleanProperty(String str) {
        Class<?> cls;
        Boolean bool = null;
        try {
            cls = Class.forName("android.os.SystemProperties");
            bool = (Boolean) cls.getMethod("getBoolean", new Class[]{String.class, Boolean.TYPE}).invoke(cls, new Object[]{str, Boolean.FALSE});
        } catch (Exception e) {
        }
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public static int getIntProperty(String str) {
        Class<?> cls;
        Integer num = null;
        try {
            cls = Class.forName("android.os.SystemProperties");
            num = (Integer) cls.getMethod("getInt", new Class[]{String.class, Integer.TYPE}).invoke(cls, new Object[]{str, 0});
        } catch (Exception e) {
        }
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }
}
