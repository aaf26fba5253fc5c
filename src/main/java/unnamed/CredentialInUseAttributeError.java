/*
 * Error type that passes one fixed credential-error name to its NamedEntity parent.
 */
package unnamed;

public final class CredentialInUseAttributeError extends NamedEntity {
    public CredentialInUseAttributeError() {
        super("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR");
    }
}
