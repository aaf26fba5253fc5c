/*
 * Declares a named entity whose only content is a fixed credential type-not-supported error
 * string.
 */
package unnamed;

public final class CredentialNotSupportedError extends NamedEntity {
    public CredentialNotSupportedError() {
        super("androidx.credentials.TYPE_NOT_SUPPORTED_ERROR");
    }
}
