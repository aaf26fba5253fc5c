/*
 * Turns raw packet objects into plain value objects: single pairs, wrappers of two optional pairs,
 * lists of wrappers, maps of string values and lists of payment options. The converters copy field
 * references into newly created objects. A helper writes non-empty strings into a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ProtoConverters {
    /**
     * Null input gives null; otherwise the result is a new StringPair holding the same key and
     * value references.
     */
    public static StringPair convertPair(PairedStringPacket raw) {
        if (raw == null) {
            return null;
        }
        String key = raw.key;
        String value = raw.value;
        StringPair pair = new StringPair();
        pair.key = key;
        pair.value = value;
        return pair;
    }

    /**
     * wrapper must not be null, because its fields are read directly. Either inner pair may be
     * null and then stays null in the result.
     */
    public static StringPairs convertWrapper(PairWrapper wrapper) {
        StringPair first = convertPair(wrapper.pair);
        // rawPair has a different type from pair, so it is copied inline rather than through
        // convertPair.
        RawStringPair rawPair = wrapper.rawPair;
        StringPair second;
        if (rawPair == null) {
            second = null;
        } else {
            String key = rawPair.key;
            String value = rawPair.value;
            second = new StringPair();
            second.key = key;
            second.value = value;
        }
        StringPairs result = new StringPairs();
        result.first = first;
        result.second = second;
        return result;
    }

    /**
     * rawList must not be null, unlike the inputs of the map and entry converters. Null wrappers
     * are skipped, so [w1, null, w2] yields two results.
     */
    public static ArrayList convertList(List rawList) {
        ArrayList result = new ArrayList();
        for (int i = 0; i < rawList.size(); i++) {
            PairWrapper wrapper = (PairWrapper) rawList.get(i);
            if (wrapper != null) {
                result.add(convertWrapper(wrapper));
            }
        }
        return result;
    }

    /**
     * A null map gives null. Otherwise every key is kept, and a null value stays mapped to null
     * instead of being dropped.
     */
    public static HashMap convertMap(Map rawMap) {
        HashMap result = null;
        if (rawMap != null) {
            result = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) rawMap.entrySet()) {
                String key = (String) entry.getKey();
                RawStringValue raw = (RawStringValue) entry.getValue();
                StringValue value;
                if (raw == null) {
                    value = null;
                } else {
                    String k = raw.key;
                    String v = raw.value;
                    StringValue sv = new StringValue();
                    sv.key = k;
                    sv.value = v;
                    value = sv;
                }
                result.put(key, value);
            }
        }
        return result;
    }

    /**
     * A null list gives null. Null sources become null entries rather than being skipped, so
     * result positions match rawEntries.
     */
    public static ArrayList convertEntries(List rawEntries) {
        ArrayList result = null;
        if (rawEntries != null) {
            result = new ArrayList();
            for (PaymentOptionSource source : (List<PaymentOptionSource>) rawEntries) {
                PaymentOptionBundler bundler;
                if (source == null) {
                    bundler = null;
                } else {
                    String id = source.optionId;
                    String label = source.optionLabel;
                    // The amount is null when the source has none, through convertPair.
                    StringPair amount = convertPair(source.optionAmount);
                    boolean selected = source.optionSelected;
                    bundler = new PaymentOptionBundler();
                    bundler.optionId = id;
                    bundler.optionLabel = label;
                    bundler.optionAmount = amount;
                    bundler.optionSelected = selected;
                }
                result.add(bundler);
            }
        }
        return result;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so in those cases any existing value for key
     * is left untouched.
     */
    public static void putStringIfNotEmpty(String key, String value, Bundle bundle) {
        if (!TextUtils.isEmpty(value)) {
            bundle.putString(key, value);
        }
    }
}
