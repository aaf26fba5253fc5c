package unnamed;

/**
 * Utility class that maps codes 1 to 5 to zero-based indices.
 * Includes a checked mapping that rejects code 6 via ProtoUtil.throwUnknownEnum().
 */
public abstract class StatusCodeMapper {

    /** Maps a code to a zero-based index, calling ProtoUtil.throwUnknownEnum() for code 6. */
    public static final int toIndexChecked(int statusCode) {
        if (statusCode == 6) {
            ProtoUtil.throwUnknownEnum();
            throw null;
        }
        return toIndex(statusCode);
    }

    /** Maps codes 1 to 5 to 0 to 4 and code 6 to -1; any other code throws. */
    public static int toIndex(int statusCode) {
        switch (statusCode) {
            case 1:  return 0;
            case 2:  return 1;
            case 3:  return 2;
            case 4:  return 3;
            case 5:  return 4;
            case 6:  return -1;
            default: throw null;
        }
    }
}
