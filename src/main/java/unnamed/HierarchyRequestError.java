/*
 * Creates an entity by passing one fixed type string to the NamedEntity constructor.
 */
package unnamed;

public final class HierarchyRequestError extends NamedEntity {

    public HierarchyRequestError() {
        super("androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR");
    }

}
