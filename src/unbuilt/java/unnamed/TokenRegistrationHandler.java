/*
 * Completes a token task from installation state: a failure sets the task's exception, and a
 * status-4 entry whose token needs no refresh sets an InstallationToken as the result.
 */
package unnamed;

public final class TokenRegistrationHandler implements StateListener {
    public TokenExpiryChecker validator;
    public TaskCompletionBridge tokenCallback;

    @Override
    public final boolean onFailure(Exception exception) {
        tokenCallback.trySetException(exception);
        // Returns true for a failure and for a delivered token, and false otherwise.
        return true;
    }

    @Override
    public final boolean onStateReceived(InstallationEntry stateResponse) {
        int status = stateResponse.status;
        // Any other status, or a token needing refresh, returns false and leaves the task unset.
        if (status == 4) {
            validator.getClass();
            if (!TokenExpiryChecker.needsRefresh(stateResponse)) {
                TaskCompletionBridge tokenCallback = this.tokenCallback;
                String token = stateResponse.authToken;
                // A status-4 entry with no token reaches Failures.throwNullPointer instead of
                // completing the task.
                if (token != null) {
                    long expiresIn = stateResponse.expiresIn;
                    long tokenCreationTime = stateResponse.tokenCreationTime;
                    // The token keeps the entry's expiresIn as its expiration, together with the
                    // entry's creation time.
                    InstallationToken result = new InstallationToken();
                    result.token = token;
                    result.tokenExpiration = expiresIn;
                    result.tokenCreationTime = tokenCreationTime;
                    tokenCallback.setResult(result);
                    return true;
                }
                Failures.throwNullPointer(
                        "Null token");
            }
        }
        return false;
    }
}
