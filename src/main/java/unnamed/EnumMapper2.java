package unnamed;

/** Maps the values 1 to 4 to the bytes 0 to 3. */
public abstract class EnumMapper2 {

    /**
     * Maps a value from 1 to 4 to a byte from 0 to 3.
     *
     * @throws NullPointerException if the value is outside 1 to 4.
     */
    public static byte mapToByte(int candidateCount) {
        return switch (candidateCount) {
            case 1 -> 0;
            case 2 -> 1;
            case 3 -> 2;
            case 4 -> 3;
            default -> throw null;
        };
    }
}
