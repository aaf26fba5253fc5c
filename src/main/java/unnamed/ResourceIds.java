/*
 * Shared int array constants: two empty arrays and a one-element default.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] EMPTY_IDS = {};
    public static final int[] DEFAULT_IDS = {2131297696};
    public static final int[] EMPTY_ARRAY = new int[0];
}
