/*
 * Density extension that exposes a layout direction and reports legacy layout off unless an
 * implementer overrides it.
 */
package unnamed;

public interface LayoutAware extends Density {
  bse getLayoutDirection();

  default boolean useLegacyLayout() {
    return false;
  }
}
