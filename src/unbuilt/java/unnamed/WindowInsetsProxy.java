/*
 * Window-insets wrapper that adds no behavior; both constructors defer to the base class.
 */
package unnamed;

public final class WindowInsetsProxy extends WindowInsetsBase {
  public WindowInsetsProxy() {}

  public WindowInsetsProxy(WindowInsetsCompat2 windowInsetsCompat) {
    super(windowInsetsCompat);
  }
}
