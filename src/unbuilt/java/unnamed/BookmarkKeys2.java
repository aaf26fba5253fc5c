/*
 * Declares fifteen keys, eleven PropertyKey and four NamedKey, and collects them into the buckets
 * array so that the field named bucketN sits at index N, even though the fields are declared out
 * of numeric order. Both key types are stored as TextHolder.
 */
package unnamed;

public abstract class BookmarkKeys2 {
    /**
     * Assigned once in the static block below; element i is always the field named bucket i.
     */
    public static final TextHolder[] buckets;
    public static final PropertyKey bucket0 = new PropertyKey();
    public static final PropertyKey bucket1 = new PropertyKey();
    public static final PropertyKey bucket2 = new PropertyKey();
    public static final PropertyKey bucket3 = new PropertyKey();
    public static final PropertyKey bucket4 = new PropertyKey();
    public static final PropertyKey bucket5 = new PropertyKey();
    public static final PropertyKey bucket6 = new PropertyKey();
    /**
     * Each NamedKey entry, here and at 128 to 130, is built with a null argument.
     */
    public static final NamedKey bucket7 = new NamedKey(null);
    public static final PropertyKey bucket12 = new PropertyKey();
    public static final PropertyKey bucket13 = new PropertyKey();
    public static final PropertyKey bucket14 = new PropertyKey();
    public static final NamedKey bucket11 = new NamedKey(null);
    public static final NamedKey bucket8 = new NamedKey(null);
    public static final NamedKey bucket9 = new NamedKey(null);
    public static final PropertyKey bucket10 = new PropertyKey();


    static {
        // This block comes after every key initializer in the source, so Java has already created
        // all fifteen keys when it runs. If it were moved above them, the array would hold nulls.
        TextHolder[] textHolderArr = new TextHolder[15];
        textHolderArr[0] = bucket0;
        textHolderArr[1] = bucket1;
        textHolderArr[2] = bucket2;
        textHolderArr[3] = bucket3;
        textHolderArr[4] = bucket4;
        textHolderArr[5] = bucket5;
        textHolderArr[6] = bucket6;
        textHolderArr[7] = bucket7;
        textHolderArr[8] = bucket8;
        textHolderArr[9] = bucket9;
        textHolderArr[10] = bucket10;
        textHolderArr[11] = bucket11;
        textHolderArr[12] = bucket12;
        textHolderArr[13] = bucket13;
        textHolderArr[14] = bucket14;
        buckets = textHolderArr;
    }
}
