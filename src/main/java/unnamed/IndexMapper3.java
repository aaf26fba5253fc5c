/*
 * Maps inputs 0 through 5 to 1 through 6, and any other input to 0.
 */
package unnamed;

public abstract class IndexMapper3 {
    public static int mapIndex(int index) {
        return index != 0 ? index != 1 ? index != 2 ? index != 3 ? index != 4 ? index != 5 ? 0 : 6 : 5 : 4 : 3 : 2 : 1;
    }
}
