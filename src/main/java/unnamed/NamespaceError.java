/*
 * Entity subclass whose constructor always passes one fixed namespace-error type string to
 * NamedEntity.
 */
package unnamed;

public final class NamespaceError extends NamedEntity {
    public NamespaceError() {
        super("androidx.credentials.TYPE_NAMESPACE_ERROR");
    }
}
