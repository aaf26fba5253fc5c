/*
 * Defines six property keys, each built with a null argument at class load, and lists them in all
 * in declaration order. all is a PropertyKey2 array yet stores the IntPropertyKey constants, so
 * IntPropertyKey must be assignable to PropertyKey2.
 */
package unnamed;

public abstract class SharedMarkers {
    public static final IntPropertyKey primary;
    public static final PropertyKey2 secondary;
    public static final PropertyKey2 tertiary;
    public static final IntPropertyKey quaternary;
    public static final IntPropertyKey quinary;
    public static final IntPropertyKey senary;
    public static final PropertyKey2[] all;
    static {
        primary = new IntPropertyKey(null);
        secondary = new PropertyKey2(null);
        tertiary = new PropertyKey2(null);
        quaternary = new IntPropertyKey(null);
        quinary = new IntPropertyKey(null);
        senary = new IntPropertyKey(null);
        PropertyKey2[] arr = new PropertyKey2[6];
        arr[0] = primary;
        arr[1] = secondary;
        arr[2] = tertiary;
        arr[3] = quaternary;
        arr[4] = quinary;
        arr[5] = senary;
        all = arr;
    }
}
