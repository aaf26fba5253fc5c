package unnamed;

public abstract class IndexMapper3 {
    public static int mapIndex(int i) {
        // Shifts 0 through 5 up by one; any other input, including negatives, yields 0.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? 0 : 6 : 5 : 4 : 3 : 2 : 1;
    }
}
