/*
 * Entity named by the fixed invalid-modification error type string from the credentials library.
 */
package unnamed;

public final class InvalidModificationException extends NamedEntity {
  public InvalidModificationException() {
    super("androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR");
  }
}
