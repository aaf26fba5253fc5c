/*
 * Builds a two-entry read-only map of comma-separated permission names from the package info that
 * AppPackageInfo.get returns. One entry holds requested permissions flagged as granted, and the
 * other holds all the rest. It returns null when there is no package info or no requested
 * permissions.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** Reports the app's requested permissions, split into granted and not granted ones. */
public final class PermissionsInfoProvider implements ExtrasProvider {
    @Override
    public final Map getExtras() {
        PackageInfo packageInfo = AppPackageInfo.get(4096);
        Map m = null;
        if (packageInfo != null && packageInfo.requestedPermissions != null) {
            String grantedList = "";
            int i = 0;
            String notGrantedList = "";
            while (true) {
                String[] requestedPermissions = packageInfo.requestedPermissions;
                if (i >= requestedPermissions.length) break;
                // requestedPermissionsFlags is read at the same index, so it must be at least as
                // long as requestedPermissions.
                int flags = packageInfo.requestedPermissionsFlags[i];
                String permission = requestedPermissions[i];
                if ((flags & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                    // The separator is added only once the list already has text, so A then B
                    // gives "A, B". A category with no permissions maps to an empty string.
                    if (!TextUtils.isEmpty(grantedList)) {
                        grantedList = grantedList + ", ";
                    }
                    grantedList = grantedList + permission;
                } else {
                    if (!TextUtils.isEmpty(notGrantedList)) {
                        notGrantedList = notGrantedList + ", ";
                    }
                    notGrantedList = notGrantedList + permission;
                }
                i++;
            }
            final Map.Entry[] entries = new Map.Entry[]{new AbstractMap.SimpleEntry("Granted Permissions", grantedList), new AbstractMap.SimpleEntry("Not Granted or Requested Permissions", notGrantedList)};
            int size = 2;
            HashMap map = new HashMap(2);
            for (int entryIndex = 0; entryIndex < size; entryIndex++) {
                Map.Entry entry = entries[entryIndex];
                Object key = entry.getKey();
                // Null keys, null values and duplicate keys are rejected as an immutable-map
                // builder would. If MapErrors.duplicateKey returns normally, the result is null.
                Objects.requireNonNull(key);
                Object value = entry.getValue();
                Objects.requireNonNull(value);
                if (map.put(key, value) != null) {
                    MapErrors.duplicateKey("duplicate key: ", key);
                    return m;
                }
            }
            // The caller gets a read-only view of the map.
            return Collections.unmodifiableMap(map);
        }
        return m;
    }
}
