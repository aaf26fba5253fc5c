package unnamed;

public abstract class FlagUtils {
	public static boolean hasFirstFlag(int i) {
		return (i & 1) > 0;
	}
}
