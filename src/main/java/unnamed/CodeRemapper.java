/*
 * Shifts 0, 1 and 2 up by one and maps every other int to 0; for example, 2 gives 3 while 7 or -1
 * give 0.
 */
package unnamed;

public abstract class CodeRemapper {

    public static int remapCode(int orig) {
        switch (orig) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 0;
        }
    }
}
