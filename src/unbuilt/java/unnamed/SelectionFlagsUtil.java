/*
 * Returns true only when selectionFlags is non-null and at least one of its four flags is set;
 * null gives false.
 */
package unnamed;

public abstract class SelectionFlagsUtil {
    public static boolean hasAnyFlagSet(TwoBitFlags selectionFlags) {
        return selectionFlags != null
                && (selectionFlags.flagE
                        || selectionFlags.flagC
                        || selectionFlags.flagD
                        || selectionFlags.flagB);
    }
}
