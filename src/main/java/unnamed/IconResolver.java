/*
 * Maps a type code and a highlight flag to one of four integer constants, with type 2 getting its
 * own pair.
 */
package unnamed;

public abstract class IconResolver {
  public static int iconFor(int type, boolean highlight) {
    return type == 2 ? (highlight ? 2131298401
        : 2131296808)
                     : (highlight ? 2131298400
                            : 2131296807);
  }
}
