/*
 * Abstract client base that constructs its container superclass with a null argument.
 */
package unnamed;

public abstract class BaseDelegate extends BaseContainer implements ClientInterface {
  static final boolean $assertionsOff = false;

  protected BaseDelegate() {
    super(null);
  }
}
