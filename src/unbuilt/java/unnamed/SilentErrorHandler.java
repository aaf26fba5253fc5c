/*
 * Failure callback tied to an element key that ignores every failure, so errors reaching it are
 * neither logged nor rethrown.
 */
package unnamed;

public final class SilentErrorHandler extends BaseAction implements FailureCallback {

    public SilentErrorHandler(ElementKey elementKey) {
        super(elementKey);
    }

    /** Ignores the failure. */
    @Override
    public final void onFailure(CoroutineScope2 scope, Throwable throwable) {
    }
}
