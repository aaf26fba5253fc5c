/*
 * Wraps a PrivacyRequest as a privacy context whose equality, hash and text form all derive from
 * that one request.
 */
package unnamed;

public final class ExternalPrivacyContext extends PrivacyContextBase {
    public PrivacyRequest privacyRequest;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrivacyContextBase) {
            return this.privacyRequest.equals(((ExternalPrivacyContext) ((PrivacyContextBase) obj)).privacyRequest);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the request hash with the constant 1000003, so equal requests give equal hashes,
        // as equals requires.
        return this.privacyRequest.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringConcatenator.concat("ExternalPrivacyContext{prequest=", String.valueOf(this.privacyRequest), "}");
    }
}
