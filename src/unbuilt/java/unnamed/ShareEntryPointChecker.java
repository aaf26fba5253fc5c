/*
 * Stateless integer filter that accepts 61 entry points, every value from 0 to 61 except one, and
 * rejects everything else.
 */
package unnamed;

public final class ShareEntryPointChecker implements IntFilter {
    /**
     * One shared instance suffices because the filter holds no state.
     */
    public static final IntFilter INSTANCE = new ShareEntryPointChecker();

    /**
     * Worked cases: 0, 9 and 61 return true; 45, 62 and -1 fall to the default and return false.
     */
    @Override
    public final boolean isValidEntryPoint(int entryPoint) {
         // Case order has no effect because every case returns at once; a newly accepted value
         // needs its own case, since anything not listed reaches the default.
         switch (entryPoint) {
            case 10:
                return true;
            case 11:
                return true;
            case 12:
                return true;
            case 13:
                return true;
            case 1:
                return true;
            case 14:
                return true;
            case 15:
                return true;
            case 16:
                return true;
            case 17:
                return true;
            case 18:
                return true;
            case 19:
                return true;
            case 2:
                return true;
            case 20:
                return true;
            case 21:
                return true;
            case 22:
                return true;
            case 23:
                return true;
            case 24:
                return true;
            case 25:
                return true;
            case 26:
                return true;
            case 27:
                return true;
            case 28:
                return true;
            case 29:
                return true;
            case 30:
                return true;
            case 31:
                return true;
            case 32:
                return true;
            case 33:
                return true;
            case 34:
                return true;
            case 35:
                return true;
            case 36:
                return true;
            case 37:
                return true;
            case 38:
                return true;
            case 39:
                return true;
            case 3:
                return true;
            case 40:
                return true;
            case 41:
                return true;
            case 42:
                return true;
            case 43:
                return true;
            case 44:
                return true;
            case 46:
                return true;
            case 47:
                return true;
            case 48:
                return true;
            case 49:
                return true;
            case 4:
                return true;
            case 50:
                return true;
            case 51:
                return true;
            case 52:
                return true;
            case 53:
                return true;
            case 54:
                return true;
            case 55:

                return true;
            case 56:
                return true;
            case 57:
                return true;
            case 58:
                return true;
            case 59:

                return true;
            case 5:
                return true;
            case 60:

                return true;
            case 61:
                return true;
            case 6:
                return true;
            case 7:
                return true;
            case 8:
                return true;
            case 9: // MAPS_PLACE_LIST_SHARE
                return true;
            // Zero is accepted, so an int left at its default value passes this check.
            case 0:
                return true;
            default:
                return false;  // 45 and values outside 0..61 have no entry point
        }
    }
}
