/*
 * Error type that passes a fixed credentials type-not-found identifier to its parent.
 */
package unnamed;

public final class TypeNotFoundException extends NamedEntity {
    public TypeNotFoundException() {
        super("androidx.credentials.TYPE_NOT_FOUND_ERROR");
    }
}
