/*
 * Credential exception that always carries a fixed invalid-node-type error string.
 */
package unnamed;

public final class InvalidNodeTypeException extends CredentialException {
    public InvalidNodeTypeException() {
        super("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR");
    }
}
