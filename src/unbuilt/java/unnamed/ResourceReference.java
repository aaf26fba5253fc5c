/*
 * Resource entry subtype that adds nothing beyond ResourceEntry's two constructors.
 */
package unnamed;

public final class ResourceReference extends ResourceEntry {
    public ResourceReference(ResourceTable table, String name) {
        super(table, name);
    }

    public ResourceReference(ResourceTable table, ResourceEntry parent) {
        super(table, parent);
    }
}
