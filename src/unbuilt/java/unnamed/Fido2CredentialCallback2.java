/*
 * Adapts a FIDO2 call's outcome to a BooleanListener. Success passes the returned Boolean through;
 * failure logs the exception and reports false.
 */
package unnamed;

public final class Fido2CredentialCallback2 implements ProtoResultHandler, ExceptionCallback2 {
    public BooleanListener callback;

    @Override
    public final void onSuccess(Object obj) {
        // Throws ClassCastException if the result is not a Boolean.
        this.callback.onEnabledChanged((Boolean) obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        BooleanListener booleanCallback = callback;
        LogHelper.error("Fido2CredentialRequest", "FIDO2 API call failed", exc);
        booleanCallback.onEnabledChanged(false);
    }
}
