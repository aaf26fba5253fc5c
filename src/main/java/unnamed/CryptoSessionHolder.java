/*
 * Holds one counter and one each of an identity credential, presentation session, cipher, MAC, key
 * agreement and signature, as public mutable fields with no logic of their own.
 */
package unnamed;

import android.security.identity.IdentityCredential;
import android.security.identity.PresentationSession;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

public final class CryptoSessionHolder {
    public long counter;
    public IdentityCredential identityCredential;
    public PresentationSession presentationSession;
    public Cipher cipher;
    public Mac mac;
    public KeyAgreement keyAgreement;
    public Signature signature;

    public CryptoSessionHolder() {
    }
}
