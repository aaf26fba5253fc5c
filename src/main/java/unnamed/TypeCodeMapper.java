/*
 * Translates type codes 1 through 18 into byte values 0 through 17, with a distinct output for
 * each input, and rejects any other code.
 */
package unnamed;

public abstract class TypeCodeMapper
{
    /**
     * Pure switch lookup with no state; for example 1 maps to 0, 2 maps to 13 and 7 maps to
     * itself. Callers must pass a code in the range 1 to 18.
     */
    public static byte mapCode(int typeCode)
    {
        final byte result;
        switch (typeCode)
        {
            case 1:
                result = 0;
                break;
            case 2:
                result = 13;
                break;
            case 3:
                result = 17;
                break;
            case 4:
                result = 11;
                break;
            case 5:
                result = 10;
                break;
            case 6:
                result = 15;
                break;
            case 7:
                result = 7;
                break;
            case 8:
                result = 12;
                break;
            case 9:
                result = 14;
                break;
            case 10:
                result = 8;
                break;
            case 11:
                result = 16;
                break;
            case 12:
                result = 9;
                break;
            case 13:
                result = 3;
                break;
            case 14:
                result = 4;
                break;
            case 15:
                result = 1;
                break;
            case 16:
                result = 5;
                break;
            case 17:
                result = 6;
                break;
            case 18:
                result = 2;
                break;
            // Any code outside 1 to 18, including 0 and negatives, ends here: throwing null raises
            // a NullPointerException instead of returning a value.
            default:
                throw null;
        }
        return result;
    }
}
