/*
 * At class load, the static block sets $assertionsOff to false and calls Assertions.configure with
 * 3.
 */
package unnamed;

public abstract class AssertionConfig {
  static final boolean $assertionsOff;

  static {
    $assertionsOff = false;
    Assertions.configure(3);
  }
}
