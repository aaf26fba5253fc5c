package unnamed;

/**
 * When the passkey cache credential lookup fails, logs the exception and calls
 * PasskeyCacheHelper.getCredentials again with the same request, origin, flags, handlers and start
 * time, plus the values 1 and 2.
 */
public final class PasskeyFallbackCallback implements ExceptionCallback2 {
    public PasskeyCacheHelper passkeyHelper;
    public CredentialRequest request;
    public String origin;
    public byte requestFlags;
    public ResultCallback4 fallbackHandler;
    public ExceptionCallback2 errorCallback;
    public long startTimeMillis;

    @Override
    public final void onFailure(Exception e) {
        Logs.error("GmsCoreGetCredentialsHelper", "invokePasskeyCacheGetCredentials() failed. Falling back to FIDO2. ", e);
        PasskeyCacheHelper.getCredentials(this.request, this.origin, this.requestFlags, this.fallbackHandler, this.errorCallback, 1, 2, this.startTimeMillis);
    }
}
