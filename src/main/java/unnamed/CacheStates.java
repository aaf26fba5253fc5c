/*
 * Static lookups that turn one-based integer codes into zero-based byte ordinals or status names.
 * The ordinal methods end in throw null, so any code outside their range raises a
 * NullPointerException instead of returning a sentinel value, while statusName falls back to a
 * string.
 */
package unnamed;

public abstract class CacheStates {
    /**
     * Codes 1 to 17 and 21 to 28 map to code minus one, but 18 and 19 map to themselves and 20
     * maps to 17; for example code 12 gives 11, code 19 gives 19 and code 20 gives 17, so the
     * outputs still cover 0 to 27 once each.
     */
    public static byte ordinalFromCodeSkip(int code) {
        switch (code) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return (byte)(code - 1);
            case 8:
                return 7;
            case 9:
                return 8;
            case 10:
                return 9;
            case 11:
                return 10;
            case 12:
                return 11;
            case 13:
                return 12;
            case 14:
                return 13;
            case 15:
                return 14;
            case 16:
                return 15;
            case 17:
                return 16;
            case 18:
                return 18;
            case 19:
                return 19;
            case 20:
                return 17;
            case 21:
                return 20;
            case 22:
                return 21;
            case 23:
                return 22;
            case 24:
                return 23;
            case 25:
                return 24;
            case 26:
                return 25;
            case 27:
                return 26;
            case 28:
                return 27;
            default:
                // Reached for any code below 1 or above 28, including 0 and negatives.
                throw null;
        }
    }

    public static String statusName(int code) {
        switch (code) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "EMPTY";
            case 3:
                return "PARTIAL";
            case 4:
                return "FULL";
            case 5:
                return "ON_DISK";
            case 6:
                return "STALE";
            default:
                // Unknown codes return the four-character text null, not a null reference.
                return "null";
        }
    }

    /**
     * Plain code minus one for 1 to 28, e.g. 18 gives 17; it differs from ordinalFromCodeSkip only
     * for codes 18 to 20.
     */
    public static byte ordinalFromCode(int code) {
        switch (code) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            case 6: return 5;
            case 7: return 6;
            case 8: return 7;
            case 9: return 8;
            case 10: return 9;
            case 11: return 10;
            case 12: return 11;
            case 13: return 12;
            case 14: return 13;
            case 15: return 14;
            case 16: return 15;
            case 17: return 16;
            case 18: return 17;
            case 19: return 18;
            case 20: return 19;
            case 21: return 20;
            case 22: return 21;
            case 23: return 22;
            case 24: return 23;
            case 25: return 24;
            case 26: return 25;
            case 27: return 26;
            case 28: return 27;
            default: throw null;
        }
    }

    /**
     * Accepts only codes 1 to 6, the same range statusName names, and returns 0 to 5.
     */
    public static byte ordinalFromSmallCode(int code) {
        switch (code) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            case 6: return 5;
            default: throw null;
        }
    }
}
