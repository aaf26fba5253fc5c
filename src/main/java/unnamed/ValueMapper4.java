package unnamed;

/**
 * Utility that converts a raw token value to an integer index.
 */
public abstract class ValueMapper4 {

    public ValueMapper4() {}

    /**
     * Maps a known token value to its index.
     *
     * <pre>{@code
     * 1→0, 2→1, 3→2, 4→3, 5→4, 6→-1, anything else throws
     * }</pre>
     *
     * @param value raw token
     * @return index of the token
     */
    public static int toIndex(int value) {
        int index;
        switch (value) {
            case 1: index = 0; break;
            case 2: index = 1; break;
            case 3: index = 2; break;
            case 4: index = 3; break;
            case 5: index = 4; break;
            // 6 maps to -1, not 5, so callers must check for a negative index.
            case 6: index = -1; break;
            default:
                // throw null raises NullPointerException for any value outside 1 to 6.
                throw null;
        }
        return index;
    }
}
