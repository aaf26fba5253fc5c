/*
 * Presents an existing X509Certificate together with a separately supplied byte array as a new
 * X509Certificate. Accessors, validity checks and verify calls are forwarded to the wrapped
 * certificate, but getEncoded returns the stored bytes instead of asking the wrapped object.
 * Because the class extends X509Certificate, its type string is the one that superclass
 * constructor sets, X.509.
 */
package unnamed;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Set;

public final class X509CertificateWrapper extends X509Certificate {
    /**
     * Receives every forwarded call, and its answers and exceptions pass through unchanged.
     */
    public final X509Certificate certificate;
    /**
     * Returned as is by getEncoded. The inherited Certificate equals and hashCode compare
     * encodings, so they work on these bytes rather than on the wrapped certificate's own
     * encoding.
     */
    public final byte[] encoded;

    /**
     * Both arguments are stored as given. The bytes are neither parsed nor compared with the
     * wrapped certificate's encoding, so a caller that needs the two to agree must ensure it.
     */
    public X509CertificateWrapper(X509Certificate certificate, byte[] encoded) {
        this.certificate = certificate;
        this.encoded = encoded;
    }

    /**
     * Checks the wrapped certificate against the current time and rethrows its expired or
     * not-yet-valid exception unchanged.
     */
    @Override
    public final void checkValidity() throws CertificateExpiredException, CertificateNotYetValidException {
        this.certificate.checkValidity();
    }

    @Override
    public final int getBasicConstraints() {
        return this.certificate.getBasicConstraints();
    }

    @Override
    public final Set getCriticalExtensionOIDs() {
        return this.certificate.getCriticalExtensionOIDs();
    }

    @Override
    public final byte[] getEncoded() {
        return this.encoded;
    }

    @Override
    public final byte[] getExtensionValue(String oid) {
        return this.certificate.getExtensionValue(oid);
    }

    @Override
    public final Principal getIssuerDN() {
        return this.certificate.getIssuerDN();
    }

    @Override
    public final boolean[] getIssuerUniqueID() {
        return this.certificate.getIssuerUniqueID();
    }

    @Override
    public final boolean[] getKeyUsage() {
        return this.certificate.getKeyUsage();
    }

    @Override
    public final Set getNonCriticalExtensionOIDs() {
        return this.certificate.getNonCriticalExtensionOIDs();
    }

    @Override
    public final Date getNotAfter() {
        return this.certificate.getNotAfter();
    }

    @Override
    public final Date getNotBefore() {
        return this.certificate.getNotBefore();
    }

    @Override
    public final PublicKey getPublicKey() {
        return this.certificate.getPublicKey();
    }

    @Override
    public final BigInteger getSerialNumber() {
        return this.certificate.getSerialNumber();
    }

    @Override
    public final String getSigAlgName() {
        return this.certificate.getSigAlgName();
    }

    @Override
    public final String getSigAlgOID() {
        return this.certificate.getSigAlgOID();
    }

    @Override
    public final byte[] getSigAlgParams() {
        return this.certificate.getSigAlgParams();
    }

    @Override
    public final byte[] getSignature() {
        return this.certificate.getSignature();
    }

    @Override
    public final Principal getSubjectDN() {
        return this.certificate.getSubjectDN();
    }

    @Override
    public final boolean[] getSubjectUniqueID() {
        return this.certificate.getSubjectUniqueID();
    }

    /**
     * The to-be-signed bytes come from the wrapped certificate and are not derived from the stored
     * array.
     */
    @Override
    public final byte[] getTBSCertificate() throws CertificateEncodingException {
        return this.certificate.getTBSCertificate();
    }

    @Override
    public final int getVersion() {
        return this.certificate.getVersion();
    }

    @Override
    public final boolean hasUnsupportedCriticalExtension() {
        return this.certificate.hasUnsupportedCriticalExtension();
    }

    @Override
    public final String toString() {
        return this.certificate.toString();
    }

    /**
     * The signature check runs on the wrapped certificate's data, so a successful verify says
     * nothing about the stored encoded bytes.
     */
    @Override
    public final void verify(PublicKey publicKey) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        this.certificate.verify(publicKey);
    }

    @Override
    public final void verify(PublicKey key, String sigProvider) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException {
        this.certificate.verify(key, sigProvider);
    }

    /**
     * Works like the no-argument check, but against the given date.
     */
    @Override
    public final void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException {
        this.certificate.checkValidity(date);
    }
}
