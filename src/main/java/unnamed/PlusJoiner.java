/*
 * Appends a setting to a '+'-joined list, so "a" then "b" gives "a+b".
 */
package unnamed;

public abstract class PlusJoiner {
    public static final void append(StringBuilder sb, String setting) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(setting);
    }
}
