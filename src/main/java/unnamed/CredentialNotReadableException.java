/*
 * Builds a NamedEntity that carries one fixed credentials error type string.
 */
package unnamed;

public final class CredentialNotReadableException extends NamedEntity {
    public CredentialNotReadableException() {
        super("androidx.credentials.TYPE_NOT_READABLE_ERROR");
    }
}
