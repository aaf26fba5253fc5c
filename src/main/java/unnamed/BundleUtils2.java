package unnamed;

import android.os.Bundle;

public abstract class BundleUtils2 {

    public static String getIntOrNotSet(String key, Bundle bundle) {
        String str = "<not set>";
        if(bundle.containsKey(key)) {
            str = String.valueOf(bundle.getInt(key));
        }

        return str;
    }

}
