package unnamed;

/** Holds a prebuilt set of keys. */
public abstract class PropertyKeys11 {
  /**
   * Three keys built once and shared by every user of NAMES.
   */
  public static final ByteStringKeys NAMES =
      ByteStringKeys.of("nm", "hd", "it");
}
