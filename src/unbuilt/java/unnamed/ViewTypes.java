/*
 * Five shared key constants, with ALL_TYPES listing them in the order header, footer, empty,
 * loading, error; EMPTY is built with null and true, and LOADING is a NamedKey.
 */
package unnamed;

public abstract class ViewTypes {

  public static final PropertyKey HEADER = new PropertyKey();
  public static final PropertyKey FOOTER = new PropertyKey();
  public static final PropertyKey EMPTY = new PropertyKey(null, true);
  public static final NamedKey LOADING = new NamedKey(null);
  public static final PropertyKey ERROR = new PropertyKey();

  public static final TextHolder[] ALL_TYPES = new TextHolder[] {HEADER, FOOTER, EMPTY, LOADING, ERROR};
}
