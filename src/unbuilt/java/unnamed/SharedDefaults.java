/*
 * Holds one shared DefaultMessage3, built once with a null argument.
 */
package unnamed;

public abstract class SharedDefaults {
  public static final DefaultMessage3 DEFAULT;

  static {
    DEFAULT = new DefaultMessage3(null);
  }
}
