/*
 * Defines four distinct, stateless singleton instances shared across the four implemented marker
 * interfaces; with no fields, they differ only by identity.
 */
package unnamed;

public final class TypeMarker implements KindMarker, KeyMarker, ValueMarker, SlotMarker {
   public static final TypeMarker TYPE_A = new TypeMarker();
   public static final TypeMarker TYPE_B = new TypeMarker();
   public static final TypeMarker TYPE_C = new TypeMarker();
   public static final TypeMarker TYPE_D = new TypeMarker();
}
