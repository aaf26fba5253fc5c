package unnamed;

/**
 * @class ShortCodeMapper
 * @brief Maps enum values to short code integers.
 */
public abstract class ShortCodeMapper {
    public static short toShortCode(int value) {
        // Inputs 1 and 2 both give 17. Any value other than 1 to 3 throws NullPointerException
        // through throw null.
        switch (value) {
            case 1:
            case 2:
                return 17;
            case 3:
                return 1000;
            default:
                throw null;
        }
    }
}
