/*
 * Holds one shared ProtoDefaultInstance created when the class initializes.
 */
package unnamed;

public final class ProtoDefaults {
    public static final ProtoDefaultInstance defaultInstance = new ProtoDefaultInstance();
}
