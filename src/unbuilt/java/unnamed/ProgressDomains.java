/*
 * fromValue maps a number to its ProgressDomain; unknown numbers are reported to ErrorLog and
 * yield null.
 */
package unnamed;

public abstract class ProgressDomains {
    public static ProgressDomain fromValue(int i) {
        Object v = ProgressDomain.BY_NUMBER.findValueByNumber(i);
        if (v != null) {
            return (ProgressDomain) v;
        } else {
            ErrorLog.report(i, "Invalid ProgressDomain value: ");
            return null;
        }
    }
}
