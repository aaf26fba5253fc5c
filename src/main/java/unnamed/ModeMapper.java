/*
 * Maps between two small code ranges: internal codes 1 to 4 become bytes 0 to 3, and
 * toInternalCode adds one back.
 */
package unnamed;

/** Converts between zero-based and one-based mode codes. */
public abstract class ModeMapper
{
    public static byte fromInternalCode(int internal) {
        switch (internal) {
            case 1:
                return (byte) 0;
            case 2:
                return (byte) 1;
            case 3:
                return (byte) 2;
            case 4:
                return (byte) 3;
            default:
                // Any internal code outside 1 to 4, including 0, throws a NullPointerException,
                // because that is what throw null raises.
                throw null;
        }
    }
    public static int toInternalCode(int mode) {
        switch (mode) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                // Unknown modes become 0, which fromInternalCode rejects, so only modes 0 to 3
                // survive a round trip.
                return 0;
        }
    }
}
