/*
 * A NamedEntity whose name is fixed to the credentials invalid-state error type string.
 */
package unnamed;

public final class InvalidStateErrorType extends NamedEntity {
    public InvalidStateErrorType() {
        super("androidx.credentials.TYPE_INVALID_STATE_ERROR");
    }
}
