/*
 * Builds twenty static descriptors once, at class initialization. They come in five kinds: named
 * keys, property keys, text holders, a colour key and one coded exception. Most are built with
 * null or no arguments. All of them are then collected into the descriptors array of type
 * TextHolder, which means every kind used here is assignable to TextHolder. The array is not in
 * field order: indices 0 to 15 hold descriptor0 to descriptor15, index 16 holds descriptor19, and
 * indices 17 to 19 hold descriptor16 to descriptor18. Code that indexes the array must follow that
 * order.
 */
package unnamed;

public abstract class TypeDescriptors {
    public static final NamedKey descriptor0;
    public static final PropertyKey descriptor1;
    public static final NamedKey descriptor10;
    public static final TextHolder descriptor11;
    public static final NamedKey descriptor12;
    public static final NamedKey descriptor13;
    public static final NamedKey descriptor14;
    public static final PropertyKey descriptor15;
    public static final PropertyKey descriptor16;
    public static final PropertyKey descriptor17;
    public static final PropertyKey descriptor18;
    public static final PropertyKey descriptor19;
    public static final PropertyKey descriptor2;
    public static final CodedMessageException descriptor3;
    public static final PropertyKey descriptor4;
    public static final ColorPropertyKey descriptor5;
    public static final NamedKey descriptor6;
    public static final TextHolder descriptor7;
    public static final TextHolder descriptor8;


    public static final PropertyKey descriptor9;


    public static final TextHolder[] descriptors;

    static {
        descriptor0 = new NamedKey(null);
        descriptor1 = new PropertyKey();
        // Only descriptor2 and descriptor4 use the two-argument PropertyKey constructor with true.
        descriptor2 = new PropertyKey(null, true);
        // descriptor3 is a CodedMessageException built with 0 and null, yet it is stored as one of
        // the descriptors.
        descriptor3 = new CodedMessageException(0, null);
        descriptor4 = new PropertyKey(null, true);
        descriptor5 = new ColorPropertyKey(null);
        descriptor6 = new NamedKey(null);
        descriptor7 = new TextHolder(null);
        descriptor8 = new TextHolder(null);
        descriptor9 = new PropertyKey();
        descriptor10 = new NamedKey(null);
        descriptor11 = new TextHolder(null);
        descriptor12 = new NamedKey(null);
        descriptor13 = new NamedKey(null);
        descriptor14 = new NamedKey(null);
        descriptor15 = new PropertyKey();
        descriptor16 = new PropertyKey();
        descriptor17 = new PropertyKey();
        descriptor18 = new PropertyKey();
        descriptor19 = new PropertyKey();
        // descriptor19 sits at index 16, before descriptor16 to descriptor18, so array position
        // and field suffix differ from index 16 on.
        descriptors = new TextHolder[]{TypeDescriptors.descriptor0, TypeDescriptors.descriptor1, TypeDescriptors.descriptor2, TypeDescriptors.descriptor3, TypeDescriptors.descriptor4, TypeDescriptors.descriptor5, TypeDescriptors.descriptor6, TypeDescriptors.descriptor7, TypeDescriptors.descriptor8, TypeDescriptors.descriptor9, TypeDescriptors.descriptor10, TypeDescriptors.descriptor11, TypeDescriptors.descriptor12, TypeDescriptors.descriptor13, TypeDescriptors.descriptor14, TypeDescriptors.descriptor15, TypeDescriptors.descriptor19, TypeDescriptors.descriptor16, TypeDescriptors.descriptor17, TypeDescriptors.descriptor18};
    }
}
