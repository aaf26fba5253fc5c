/*
 * A credential exception fixed to the encoding-error type string, with no other state.
 */
package unnamed;

public final class CredentialEncodingError extends CredentialException {
    public CredentialEncodingError() {
        super("androidx.credentials.TYPE_ENCODING_ERROR");
    }
}
