/*
 * Looks up integer values by key in a config's string table and pairs two such values, treating a
 * missing config, table, entry or zero value as absent.
 */
package com.google.android.libraries.chrome.datasharing.configs;

import java.util.HashMap;

import unnamed.BaseMarker2;
import unnamed.ChromeGroupConfig;
import unnamed.EnumIndexMapper;
import unnamed.ObjectPair5;
import unnamed.StringTable;

public final class ChromeGroupStringProvider implements BaseMarker2 {
    public String groupId;

    public static Integer lookupInteger(ChromeGroupConfig config, int key) {
        StringTable stringTable;
        if (config != null) {
            stringTable = config.stringTable;
        } else {
            stringTable = null;
        }
        if (stringTable != null) {
            HashMap values = stringTable.values;
            // A stored 0 counts as absent: if the key's index maps to 0 the method returns null,
            // while 42 would be returned as 42.
            if ((Integer) values.get(EnumIndexMapper.toIndex(key)) != null && ((Integer) values.get(EnumIndexMapper.toIndex(key))).intValue() != 0) {
                return (Integer) values.get(EnumIndexMapper.toIndex(key));
            }
        }
        return null;
    }

    public static ObjectPair5 getStringPair(ChromeGroupConfig config, int key1, int key2) {
        Integer val1 = lookupInteger(config, key1);
        Integer val2 = lookupInteger(config, key2);
        // Both keys must resolve; if either is absent the whole pair is null rather than
        // half-filled.
        if (val1 != null && val2 != null) {
            ObjectPair5 pair = new ObjectPair5();
            pair.first = val1;
            pair.second = val2;
            return pair;
        } else {
            return null;
        }
    }
}
