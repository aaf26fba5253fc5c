/*
 * Translates codes 1 through 7 into the values listed in the switch; for example, 1 gives 8, 2
 * gives 3 and 7 stays 7.
 */
package unnamed;

public abstract class IntCodeMapper {
    public static int mapCode(int code) {
        int retval = 0;
        switch (code) {
            case 1:
                retval = 8;
                break;
            case 2:
                retval = 3;
                break;
            case 3:
                retval = 4;
                break;
            case 4:
                retval = 5;
                break;
            case 5:
                retval = 6;
                break;
            case 6:
                retval = 9;
                break;
            case 7:
                retval = 7;
                break;
            // Codes outside 1 to 7 go to Assertions.reportUnexpected, and if that call returns,
            // the result is 0.
            default:
                Assertions.reportUnexpected();
                break;
        }
        return retval;
    }
}
