/*
 * When credential enumeration fails, logs the error with the barrier mode and hands the request to
 * the owner's dispatcher instead.
 */
package unnamed;

import org.chromium.url.Origin;

public final class Fido2CredentialCallback implements RequestFailureListener {
    public Fido2Handler owner;
    public int barrierMode;
    public CredentialRequest credentialRequest;
    public Origin origin;
    public byte[] challengeBytes;

    @Override
    public final void onFailure(Exception e) {
        Logger.log("Fido2CredentialRequest", "FIDO2 call to enumerate credentials failed. Dispatching to CredMan. Barrier.Mode = " + this.barrierMode, e);
        // The final flag is true only when barrierMode equals 2.
        this.owner.dispatcher.dispatch(this.credentialRequest, Fido2Handler.originForRequest(this.origin), this.owner.requestState, this.challengeBytes, this.barrierMode == 2);
    }
}
