/*
 * Reports a set of state flags, and by default isReady() is true only when isVisible() and
 * isAttached() are both true.
 */
package unnamed;

public interface ReadinessState {

  boolean isAttached();

  boolean isEnabled();

  boolean isLoading();

  boolean isSelected();

  boolean isVisible();

  default boolean isReady() {
    return this.isVisible() && this.isAttached();
  }

}
