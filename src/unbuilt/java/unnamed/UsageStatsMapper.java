/*
 * findKeyByValue scans the entries linearly and returns the key of the first value equal to str,
 * or null if none matches. With duplicate values, the map's iteration order decides which key
 * wins. A null value in the map throws.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import org.chromium.chrome.browser.usage_stats.UsageStatsBridge;

public final class UsageStatsMapper {
    public UsageStatsHost host;
    public UsageStatsCache cache;
    public UsageStatsBridge bridge;

    public static String findKeyByValue(Map map, String str) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (((String) entry.getValue()).equals(str)) {
                return (String) entry.getKey();
            }
        }
        return null;
    }
}
