/*
 * Tests whether bit 0 of an int flag set is on, returning false for any even value.
 */
package unnamed;

public abstract class FlagUtils {
	public static boolean hasFirstFlag(int flags) {
		return (flags & 1) > 0;
	}
}
