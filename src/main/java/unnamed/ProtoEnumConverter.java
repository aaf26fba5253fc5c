/*
 * Maps the integer values 1 through 5 to the bytes 0 through 4, using the same table in both
 * methods. Any other value throws a NullPointerException, because the default case throws null.
 */
package unnamed;

public abstract class ProtoEnumConverter {
    public static byte fromValueA(int value) {
        switch (value) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            default: throw null;
        }
    }
    public static byte fromValueB(int value) {
        switch (value) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            default: throw null;
        }
    }
}
