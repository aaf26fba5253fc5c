package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;

public abstract class BundleUtils3 {
    public static final boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
        boolean z;
        if (bundle == bundle2) {
            return true;
        }
        if (bundle.size() != bundle2.size()) {
            return false;
        }
        Iterator<String> it = bundle.keySet().iterator();
        while (true) {
            z = false;
            if (!it.hasNext()) {
                return true;
            }
            String next = it.next();
            Object obj = bundle.get(next);
            Object obj2 = bundle2.get(next);
            if (obj == obj2 || RuntimeUtils.equalsNullSafe(obj, obj2)) {
                z = true;
            } else if (obj == null || obj2 == null) {
                z = false;
            } else if (obj instanceof Bundle) {
                if (obj2 instanceof Bundle) {
                    z = bundlesEqual((Bundle) obj, (Bundle) obj2);
                }
            } else if (obj instanceof Object[]) {
                if (obj2 instanceof Object[]) {
                    z = ArrayUtils.deepEquals((Object[]) obj, (Object[]) obj2);
                }
            } else if (obj instanceof byte[]) {
                if (obj2 instanceof byte[]) {
                    z = Arrays.equals((byte[]) obj, (byte[]) obj2);
                }
            } else if (obj instanceof short[]) {
                if (obj2 instanceof short[]) {
                    z = Arrays.equals((short[]) obj, (short[]) obj2);
                }
            } else if (obj instanceof int[]) {
                if (obj2 instanceof int[]) {
                    z = Arrays.equals((int[]) obj, (int[]) obj2);
                }
            } else if (obj instanceof long[]) {
                if (obj2 instanceof long[]) {
                    z = Arrays.equals((long[]) obj, (long[]) obj2);
                }
            } else if (obj instanceof float[]) {
                if (obj2 instanceof float[]) {
                    z = Arrays.equals((float[]) obj, (float[]) obj2);
                }
            } else if (obj instanceof double[]) {
                if (obj2 instanceof double[]) {
                    z = Arrays.equals((double[]) obj, (double[]) obj2);
                }
            } else if (obj instanceof char[]) {
                if (obj2 instanceof char[]) {
                    z = Arrays.equals((char[]) obj, (char[]) obj2);
                }
            } else if (!(obj instanceof boolean[])) {
                z = obj.equals(obj2);
            } else if (obj2 instanceof boolean[]) {
                z = Arrays.equals((boolean[]) obj, (boolean[]) obj2);
            }
            if (!z) {
                return false;
            }
        }
    }

    public static final int bundleHashCode(Bundle bundle) {
        int i2;
        int i3 = 1;
        for (String str : bundle.keySet()) {
            Object obj = bundle.get(str);
            if (obj instanceof Bundle) {
                i2 = bundleHashCode((Bundle) obj);
            } else if (obj instanceof Object[]) {
                i2 = Arrays.deepHashCode((Object[]) obj);
            } else if (obj instanceof byte[]) {
                i2 = Arrays.hashCode((byte[]) obj);
            } else if (obj instanceof short[]) {
                i2 = Arrays.hashCode((short[]) obj);
            } else if (obj instanceof int[]) {
                i2 = Arrays.hashCode((int[]) obj);
            } else if (obj instanceof long[]) {
                i2 = Arrays.hashCode((long[]) obj);
            } else if (obj instanceof float[]) {
                i2 = Arrays.hashCode((float[]) obj);
            } else if (obj instanceof double[]) {
                i2 = Arrays.hashCode((double[]) obj);
            } else if (obj instanceof char[]) {
                i2 = Arrays.hashCode((char[]) obj);
            } else if (obj instanceof boolean[]) {
                i2 = Arrays.hashCode((boolean[]) obj);
            } else if (obj != null) {
                i2 = obj.hashCode();
            } else {
                i2 = 0;
            }
            i3 = i2 + (i3 * 31);
        }
        return i3;
    }
}
