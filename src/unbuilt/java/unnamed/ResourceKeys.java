/*
 * Three shared ResourceKey constants, created once at class load.
 */
package unnamed;

public abstract class ResourceKeys {

    public static final ResourceKey firstKey = new ResourceKey(1000);

    public static final ResourceKey secondKey;

    public static final ResourceKey thirdKey;

    static {
        new ResourceKey(1007);
        secondKey = new ResourceKey(1008);
        thirdKey = new ResourceKey(1002);
    }
}
