/*
 * Failure callback for a create-credential request. It always logs the exception. When the
 * helper's host has a result sink, it delivers CredentialResult.create(2, ...) with details of
 * type 18 and code 25 and no message, debug info or extras.
 */
package unnamed;

public final class CredentialFailureListener implements ExceptionCallback2 {
    public IdentityCredentialsHelper owner;

    @Override
    public final void onFailure(Exception exc) {
        IdentityCredentialsHelper helper = this.owner;
        LogUtil.log("IdentityCredentialsHelper", "CreateCredential request failed ", exc);
        CredentialResultSink resultSink = helper.host.resultSink;
        // Without a sink the failure is only logged.
        if (resultSink != null) {
            Integer errorType = 18;
            Integer errorCode = 25;
            ErrorDetails details = new ErrorDetails();
            details.type = errorType;
            details.message = null;
            details.debugInfo = null;
            details.code = errorCode;
            details.extras = null;
            resultSink.deliver(CredentialResult.create(2, details));
        }
    }
}
