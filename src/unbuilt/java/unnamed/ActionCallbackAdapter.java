/*
 * On any sign-in result, ignores the result and runs the host's completion runnable.
 */
package unnamed;

public final class ActionCallbackAdapter implements SignInResultListener {
    public CallbackHost host;

    @Override
    public final void onSignInResult(SignInResult result) {
        host.completionRunnable.run();
    }
}
