/*
 * Exposes a fixed-size list of time zone ID strings, built once when the class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ChinaTimeZones {

    public static final List CHINA_TIME_ZONE_IDS;

    static {
        CHINA_TIME_ZONE_IDS = Arrays.asList("Asia/Shanghai", "Asia/Harbin", "Asia/Chongqing", "", "Asia/Kashgar");
    }
}
