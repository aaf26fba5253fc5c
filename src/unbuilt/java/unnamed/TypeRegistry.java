/*
 * Twelve static key instances, one per value type. Each is its own object, so keys of the same
 * class are told apart by identity.
 */
package unnamed;

public abstract class TypeRegistry {
  public static final PropertyKey unitType = new PropertyKey();
  public static final PropertyKey floatType = new PropertyKey();
  public static final ColorPropertyKey floatVectorType = new ColorPropertyKey(null);
  public static final ColorPropertyKey vec2Type = new ColorPropertyKey(null);
  public static final ColorPropertyKey vec3Type = new ColorPropertyKey(null);
  public static final NamedKey colorType = new NamedKey(null);
  public static final PropertyKey intType = new PropertyKey();
  public static final PropertyKey boolType = new PropertyKey();
  public static final PropertyKey longType = new PropertyKey();
  public static final PropertyKey doubleType = new PropertyKey();
  public static final NamedKey rectType = new NamedKey(null);
  public static final PropertyKey stringType = new PropertyKey();

  /**
   * Lists the same twelve objects as the fields, in declaration order; TextHolder is a supertype
   * of every key class used here.
   */
  public static final TextHolder[] allTypes = {
    unitType,
    floatType,
    floatVectorType,
    vec2Type,
    vec3Type,
    colorType,
    intType,
    boolType,
    longType,
    doubleType,
    rectType,
    stringType
  };
}
