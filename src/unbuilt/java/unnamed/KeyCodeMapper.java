/*
 * Maps the kind of a key event type to a fixed integer code through a switch. Kind 2 and any kind
 * outside 0 to 7 fall through to 0, the same code kind 0 gets. The three cached fields start at
 * -1, and the mapping never reads them.
 */
package unnamed;

public abstract class KeyCodeMapper {

    public static int cachedCodeA;
    public static int cachedCodeB;
    public static int cachedCodeC;

    static {
        KeyCodeMapper.cachedCodeA = -1;
        KeyCodeMapper.cachedCodeB = -1;
        KeyCodeMapper.cachedCodeC = -1;
    }

    public static int mapTypeToCode(KeyEventType type) {
        int code = 0;
        switch(type.kind) {
            case 0: {
                return 0;
            }
            case 1: {
                return 18;
            }
            case 3: {
                return 43;
            }
            case 4: {
                return 44;
            }
            case 5: {
                return 45;
            }
            case 6: {
                return 52;
            }
            case 7: {
                return 91;
            }
        }

        return code;
    }
}
