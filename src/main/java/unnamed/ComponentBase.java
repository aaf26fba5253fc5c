/*
 * Abstract base that always builds its container superclass with a null argument and fixes a
 * static flag to false.
 */
package unnamed;

public abstract class ComponentBase extends BaseContainer implements RemoteServiceInterface4 {

  static final boolean assertionsOff;

  protected ComponentBase() {
    super(null);
  }

  static {
    assertionsOff = false;
  }
}
