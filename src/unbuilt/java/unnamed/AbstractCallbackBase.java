/*
 * Empty abstract base that subclasses extend to implement CallbackContract.
 */
package unnamed;

public abstract class AbstractCallbackBase implements CallbackContract {
}
