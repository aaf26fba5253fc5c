/*
 * Translates the public code field into a status value through a fixed switch of six entries, with
 * 0 for anything unlisted.
 */
package unnamed;

public final class ErrorCodeMapper {
    public int code;

    public final int mapToErrorCode() {
        int status;
        switch (this.code) {
            case 2:
                status = 10;
                break;
            case 5:
                status = 11;
                break;
            case 22:
                status = 0x40000000;
                break;
            case 23:
                status = 15;
                break;
            case 29:
                status = 12;
                break;
            case 42:
                status = 16;
                break;
            // Unlisted codes, negatives included, return 0; for example code 7 gives 0 while code
            // 29 gives 12.
            default:
                status = 0;
                break;
        }
        return status;
    }
}
