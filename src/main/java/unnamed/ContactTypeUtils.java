/*
 * Holds shared lookups: an unmodifiable map that gives each pair of Booleans an index from 0 to 3,
 * a regex that matches one whitespace character, and a mapper from integer codes to contact type
 * names.
 */
package unnamed;

import android.util.Pair;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class ContactTypeUtils {
    public static final Map BOOLEAN_PAIR_INDEX;
    public static final Pattern WHITESPACE_PATTERN;

    static {
        HashMap hashMap = new HashMap();
        Boolean trueValue = Boolean.TRUE;
        // Indexing is first ? 0 : 1 plus second ? 0 : 2, so (true,true)=0, (false,true)=1,
        // (true,false)=2 and (false,false)=3.
        hashMap.put(new Pair(trueValue, trueValue), 0);
        Boolean falseValue = Boolean.FALSE;
        hashMap.put(new Pair(falseValue, trueValue), 1);
        hashMap.put(new Pair(trueValue, falseValue), 2);
        hashMap.put(new Pair(falseValue, falseValue), 3);
        BOOLEAN_PAIR_INDEX = Collections.unmodifiableMap(hashMap);
        WHITESPACE_PATTERN = Pattern.compile("\\s");
    }

    public static String contactTypeName(int type) {
        // Codes 1 to 5 give Address, Email, Event, Phone and Website; 0, negatives and anything
        // above 5 give None.
        return type != 1 ? type != 2 ? type != 3 ? type != 4 ? type != 5 ? "None" : "Website" : "Phone" : "Event" : "Email" : "Address";
    }
}
