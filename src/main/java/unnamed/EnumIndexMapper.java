package unnamed;

/**
 * @class EnumIndexMapper
 * @brief Maps enum values to byte indices.
 */
public abstract class EnumIndexMapper {
    public static byte toIndex(int value) {
        // Maps value to value - 1 for 1 to 25, so 7 gives 6. Zero, negatives and values above 25
        // throw NullPointerException through throw null. Every result fits in a byte.
        switch (value) {
            default:
                throw null;
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return 7;
            case 9:
                return 8;
            case 10:
                return 9;
            case 11:
                return 10;
            case 12:
                return 11;
            case 13:
                return 12;
            case 14:
                return 13;
            case 15:
                return 14;
            case 16:
                return 15;
            case 17:
                return 16;
            case 18:
                return 17;
            case 19:
                return 18;
            case 20:
                return 19;
            case 21:
                return 20;
            case 22:
                return 21;
            case 23:
                return 22;
            case 24:
                return 23;
            case 25:
                return 24;
        }
    }
}
