/*
 * A marker interface that adds no members to InsetsListener.
 */
package unnamed;

public interface CredentialRequestListener extends InsetsListener {
}
