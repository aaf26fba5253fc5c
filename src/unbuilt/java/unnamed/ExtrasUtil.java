/*
 * Reads an ExtrasHolder and its map from a tab's span value. It returns null when the tab, span or
 * value is missing, or when the value is not an ExtrasHolder.
 */
package unnamed;

import java.util.Map;

public abstract class ExtrasUtil {
    public static ExtrasHolder getHolder(SourceTab tab) {
        ExtrasHolder holder = null;
        if (tab != null) {
            // The cast assumes a SourceTabImpl; any other SourceTab throws ClassCastException
            // here, outside the try.
            TabSpan span = ((SourceTabImpl) tab).span;
            if (span != null) {
                Object value = span.value;
                if (value != null) {
                    try {
                        holder = (ExtrasHolder) value;
                    } catch (ClassCastException unused) {
                        // not an extras holder
                    }
                }
            }
        }
        return holder;
    }

    public static Map getMap(SourceTab tab) {
        Map map;
        ExtrasHolder holder = getHolder(tab);
        if (holder == null) {
            return null;
        }
        try {
            map = holder.map;
        } catch (ClassCastException unused) {
            map = null;
        }
        return map;
    }
}
