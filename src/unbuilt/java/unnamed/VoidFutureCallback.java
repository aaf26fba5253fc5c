/*
 * Forwards a callback's outcome to a completer: success ignores the Void result and calls succeed,
 * and failure hands the throwable to fail.
 */
package unnamed;

public final class VoidFutureCallback
      implements ResultCallback6 {

    public CallbackNotifier2 completer;

    @Override
    public final void onSuccess(Object result) {
        Void v = (Void) result;
        completer.succeed();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        completer.fail(throwable);
    }
}
